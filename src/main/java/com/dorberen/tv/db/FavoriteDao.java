/*
 * Stores album details as favorites in the favorite table, in insertion order and capped at
 * MAX_NUMBER_RECORD rows. add is the main entry point. It rejects records without an aid, removes
 * any row with the same aid, and evicts the oldest row when the cap is reached. It then calls
 * insert, which copies the record's fields into a new row stamped with an insert time. queryAll
 * rebuilds AlbumDetailResponse objects newest first from the same columns that insert writes.
 * Every method works on one writable SQLiteDatabase opened in the constructor, and add closes that
 * handle once it gets past its argument check.
 */
package com.dorberen.tv.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.cyrira.http.response.AlbumDetailResponse;

import java.util.ArrayList;

public class FavoriteDao implements DaoOperationInterface<AlbumDetailResponse>, DBConstants {

    /**
     * Each FavoriteDao builds its own DBHelper, used only to open db.
     */
    private DBHelper helper;
    private SQLiteDatabase db;

    /**
     * Opening the writable database here runs DBHelper.onCreate when the file is new, or onUpgrade
     * when its stored version is lower than DATABASE_VERSION.
     */
    public FavoriteDao(Context context) {
        helper = new DBHelper(context);
        db = helper.getWritableDatabase();
    }

    /**
     * Returns false without touching the database when record is null or its aid is null or empty.
     * Otherwise it replaces any favorite with the same aid, trims the table to make room, and
     * calls insert. It returns true unless the eviction step throws SQLException, since insert
     * handles its own errors. Re-adding an existing aid moves it to the top of queryAll, because
     * the new row gets a larger _id.
     */
    @Override
    public boolean add(AlbumDetailResponse record) {
        boolean isSuccess = false;

        if (null == record || TextUtils.isEmpty(record.aid)) return isSuccess;


        try {
            // Removes the old copy first so the table does not hold two rows for this aid. If that
            // delete throws, the exception is printed, the transaction rolls back, and add still
            // goes on to insert.
            if (query(record)) {
                db.beginTransaction();
                try {
                    delete(record.aid);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }

            Cursor c = null;
            try {
                db.beginTransaction();
                c = db.rawQuery("SELECT * FROM " + FAVORITE_RECORD_TABLE
                        + " ORDER BY _id DESC", null);
                // With 50 rows, moveToLast on this _id DESC cursor lands on the smallest _id, the
                // oldest favorite. Deleting it leaves 49, and the insert below brings the count
                // back to 50.
                if (c.getCount() >= MAX_NUMBER_RECORD) {
                    c.moveToLast();
                    String aid_del = c.getString(c.getColumnIndex(DBConstants.aid));
                    delete(aid_del);
                    // Reached only when a row was evicted; otherwise endTransaction ends a
                    // transaction that changed nothing.
                    db.setTransactionSuccessful();
                }
            } finally {
                db.endTransaction();
                c.close();
            }
            insert(record);
            isSuccess = true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Closes the DAO's shared db on every path past the argument check, so add should be
            // the last call made on this instance.
            if (null != db) db.close();
        }

        return isSuccess;
    }

    /**
     * 判断记录是否存在
     */
    @Override
    public boolean query(AlbumDetailResponse record) {
        // Reports whether at least one favorite has record.aid, passed as a bound parameter. add
        // checks that aid is non-empty before calling this.
        Cursor c
                = db.rawQuery("SELECT * FROM " + FAVORITE_RECORD_TABLE +
                " WHERE " + DBConstants.aid + " = ?", new String[]{record.aid});
        boolean temp = false;
        if (c.moveToNext()) {
            temp = true;
        }
        c.close();
        return temp;
    }

    /**
     * 获取全部记录
     */
    @Override
    public ArrayList<AlbumDetailResponse> queryAll() {
        // Returns every favorite newest first by _id; an empty table yields an empty list. Each
        // field is read by column name, so every name used here must exist in the favorite schema.
        // category, othername, subname, area and votes are not written by insert and not read
        // here, so those fields are not restored on the returned records.
        Cursor c = null;
        ArrayList<AlbumDetailResponse> lists;
        try {
            c = db.rawQuery("SELECT * FROM " + FAVORITE_RECORD_TABLE
                    + " ORDER BY _id DESC", null);
            lists = new ArrayList<AlbumDetailResponse>(c.getCount());

            while (c.moveToNext()) {
                AlbumDetailResponse record = new AlbumDetailResponse();
                record.aid = c.getString(c.getColumnIndex(DBConstants.aid));

                record.name = c.getString(c.getColumnIndex(DBConstants.name));
                record.englishname = c.getString(c.getColumnIndex(DBConstants.englishname));

                record.language = c.getString(c.getColumnIndex(DBConstants.language));
                record.description = c.getString(c.getColumnIndex(DBConstants.description));
                record.tag = c.getString(c.getColumnIndex(DBConstants.tag));

                record.episodes = c.getString(c.getColumnIndex(DBConstants.episodes));
                record.copyrightName = c.getString(c.getColumnIndex(DBConstants.copyrightName));

                record.isend = c.getString(c.getColumnIndex(DBConstants.isend));
                record.isdisplay = c.getString(c.getColumnIndex(DBConstants.isdisplay));

                record.createTime = c.getString(c.getColumnIndex(DBConstants.createTime));
                record.modifyTime = c.getString(c.getColumnIndex(DBConstants.modifyTime));
                record.directory = c.getString(c.getColumnIndex(DBConstants.directory));
                record.starring = c.getString(c.getColumnIndex(DBConstants.starring));

                record.postOrgin = c.getString(c.getColumnIndex(DBConstants.postOrgin));
                record.standardPic = c.getString(c.getColumnIndex(DBConstants.standardPic));
                record.albumType = c.getString(c.getColumnIndex(DBConstants.albumType));
                record.albumTypeName = c.getString(c.getColumnIndex(DBConstants.albumTypeName));
                record.albumKind = c.getString(c.getColumnIndex(DBConstants.albumKind));

                record.displayOrder = c.getString(c.getColumnIndex(DBConstants.displayOrder));
                record.newVideoId = c.getString(c.getColumnIndex(DBConstants.newVideoId));
                record.newVideoName = c.getString(c.getColumnIndex(DBConstants.newVideoName));
                record.newVideoPostPic = c.getString(c.getColumnIndex(DBConstants.newVideoPostPic));
                record.newVideoImg = c.getString(c.getColumnIndex(DBConstants.newVideoImg));

                record.newVideoInstallments = c.getString(c.getColumnIndex(DBConstants.newVideoInstallments));
                record.newVideoMtime = c.getString(c.getColumnIndex(DBConstants.newVideoMtime));
                record.newVideoYvid = c.getString(c.getColumnIndex(DBConstants.newVideoYvid));
                record.oldVideoInstallments = c.getString(c.getColumnIndex(DBConstants.oldVideoInstallments));

                record.host = c.getString(c.getColumnIndex(DBConstants.host));
                record.platform = c.getString(c.getColumnIndex(DBConstants.platform));
                record.showtimes = c.getString(c.getColumnIndex(DBConstants.showtimes));
                record.albumContent = c.getString(c.getColumnIndex(DBConstants.albumContent));

                record.broadcastTime = c.getString(c.getColumnIndex(DBConstants.broadcastTime));
                record.isUpdate = c.getString(c.getColumnIndex(DBConstants.isUpdate));
                record.nearUpdateTime = c.getString(c.getColumnIndex(DBConstants.nearUpdateTime));

                record.updateFre = c.getString(c.getColumnIndex(DBConstants.updateFre));
                record.age = c.getString(c.getColumnIndex(DBConstants.age));
                record.serialType = c.getString(c.getColumnIndex(DBConstants.serialType));
                record.columnName = c.getString(c.getColumnIndex(DBConstants.columnName));

                record.img = c.getString(c.getColumnIndex(DBConstants.img));
                record.newImg = c.getString(c.getColumnIndex(DBConstants.newImg));
                record.url = c.getString(c.getColumnIndex(DBConstants.url));
                record.videoName = c.getString(c.getColumnIndex(DBConstants.videoName));
                record.score = c.getString(c.getColumnIndex(DBConstants.score));
                record.ystandardPic = c.getString(c.getColumnIndex(DBConstants.ystandardPic));
                record.ystandar1 = c.getString(c.getColumnIndex(DBConstants.ystandar1));
                record.ystandar2 = c.getString(c.getColumnIndex(DBConstants.ystandar2));
                record.ystandar3 = c.getString(c.getColumnIndex(DBConstants.ystandar3));
                record.firstVideoInstallments = c.getString(c.getColumnIndex(DBConstants.firstVideoInstallments));

                record.television = c.getString(c.getColumnIndex(DBConstants.television));
                record.guest = c.getString(c.getColumnIndex(DBConstants.guest));
                record.destination = c.getString(c.getColumnIndex(DBConstants.destination));
                record.roleName = c.getString(c.getColumnIndex(DBConstants.roleName));
                // insertTime goes through its setter, matching insert, which writes it from
                // getInsertTime.
                record.setInsertTime(c.getString(c.getColumnIndex(DBConstants.insertTime)));
                record.channelId = c.getString(c.getColumnIndex(DBConstants.channelId));
                record.categoryName = c.getString(c.getColumnIndex(DBConstants.categoryName));
                record.areaName = c.getString(c.getColumnIndex(DBConstants.areaName));

                lists.add(record);
            }
        } finally {
            c.close();
        }
        return lists;
    }

    @Override
    public boolean delete(String aid) {
        String sql = "delete from " + FAVORITE_RECORD_TABLE + " where " + DBConstants.aid + " = ?";
        LogCat.e("sql: " + sql);
        db.execSQL(sql, new Object[]{aid});
        return false;
    }

    @Override
    public void close() {
        if (null != db) db.close();
    }

    @Override
    public void insert(AlbumDetailResponse record) {
        record.setInsertTime(DataUtils.getLocaleCalendarDate());
        db.beginTransaction();
        try {
            // Keys must be favorite column names from DBConstants; a key that names no column
            // makes this insert fail.
            ContentValues cv = new ContentValues();
            cv.put(DBConstants.age, record.age);
            cv.put(DBConstants.aid, record.aid);
            cv.put(DBConstants.albumContent, record.albumContent);
            cv.put(DBConstants.albumKind, record.albumKind);
            cv.put(DBConstants.albumType, record.albumType);

            cv.put(DBConstants.albumTypeName, record.albumTypeName);
            cv.put(DBConstants.broadcastTime, record.broadcastTime);
            cv.put(DBConstants.columnName, record.columnName);
            cv.put(DBConstants.copyrightName, record.copyrightName);

            cv.put(DBConstants.createTime, record.createTime);
            cv.put(DBConstants.description, record.description);
            cv.put(DBConstants.destination, record.destination);
            cv.put(DBConstants.roleName, record.roleName);
            cv.put(DBConstants.directory, record.directory);
            cv.put(DBConstants.displayOrder, record.displayOrder);

            cv.put(DBConstants.englishname, record.englishname);
            cv.put(DBConstants.episodes, record.episodes);
            cv.put(DBConstants.firstVideoInstallments, record.firstVideoInstallments);
            cv.put(DBConstants.guest, record.guest);

            cv.put(DBConstants.host, record.host);
            cv.put(DBConstants.img, record.img);
            cv.put(DBConstants.isdisplay, record.isdisplay);
            cv.put(DBConstants.isend, record.isend);

            cv.put(DBConstants.isUpdate, record.isUpdate);
            cv.put(DBConstants.language, record.language);
            cv.put(DBConstants.modifyTime, record.modifyTime);
            cv.put(DBConstants.name, record.name);

            cv.put(DBConstants.nearUpdateTime, record.nearUpdateTime);
            cv.put(DBConstants.newImg, record.newImg);
            cv.put(DBConstants.newVideoId, record.newVideoId);
            cv.put(DBConstants.newVideoImg, record.newVideoImg);
            cv.put(DBConstants.newVideoInstallments, record.newVideoInstallments);

            cv.put(DBConstants.newVideoMtime, record.newVideoMtime);
            cv.put(DBConstants.newVideoName, record.newVideoName);
            cv.put(DBConstants.newVideoPostPic, record.newVideoPostPic);
            cv.put(DBConstants.newVideoYvid, record.newVideoYvid);
            cv.put(DBConstants.oldVideoInstallments, record.oldVideoInstallments);

            cv.put(DBConstants.platform, record.platform);
            cv.put(DBConstants.postOrgin, record.postOrgin);
            cv.put(DBConstants.serialType, record.serialType);
            cv.put(DBConstants.showtimes, record.showtimes);
            cv.put(DBConstants.standardPic, record.standardPic);

            cv.put(DBConstants.starring, record.starring);
            cv.put(DBConstants.tag, record.tag);
            cv.put(DBConstants.television, record.television);
            cv.put(DBConstants.updateFre, record.updateFre);
            cv.put(DBConstants.url, record.url);

            cv.put(DBConstants.videoName, record.videoName);
            cv.put(DBConstants.score, record.score);
            cv.put(DBConstants.ystandar1, record.ystandar1);
            cv.put(DBConstants.ystandar2, record.ystandar2);
            cv.put(DBConstants.ystandar3, record.ystandar3);
            cv.put(DBConstants.ystandardPic, record.ystandardPic);
            cv.put(DBConstants.insertTime, record.getInsertTime());
            cv.put(DBConstants.channelId, record.channelId);
            cv.put(DBConstants.categoryName, record.categoryName);
            cv.put(DBConstants.areaName, record.areaName);

            // _id is left out of cv, so SQLite assigns the next autoincrement id, which keeps the
            // newest-first ordering used by add and queryAll.
            db.insert(FAVORITE_RECORD_TABLE, "_id, aid, name, category, othername, subname, englishname, language, area, description, tag, episodes, votes, copyrightcompanyName, isend, isdisplay, modifyTime, modifyTime, directory, starring, postOrgin, standardPic, albumType, albumTypeName, albumKind, newVideoImg, newVideoInstallments, newVideoMtime, newVideoYvid, oldVideoInstallments, host, platform, showtimes, albumContent, broadcastTime, isUpdate, nearUpdateTime, updateFre, age, serialType, columnName, img, newImg, url, videoName, score, ystandardPic, ystandar1, ystandar2, ystandar3, firstVideoInstallments, television, guest, destination, roleName,insertTime,channelId,categoryName,areaName", cv);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        String sql = "delete from " + FAVORITE_RECORD_TABLE + ";";
        LogCat.e("sql: " + sql);
        db.execSQL(sql);
    }


}
