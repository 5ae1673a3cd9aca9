/*
 * Keeps a capped history of album detail records in the SQLite history table, with the most recent
 * first. add is the entry point: it removes any row with the same aid, evicts the row with the
 * smallest _id once MAX_NUMBER_RECORD rows exist, and then calls insert, which stamps insertTime
 * and writes every field as a column. queryAll reads the rows back in descending _id order. All
 * methods share the one writable connection opened in the constructor, and both add and close
 * close it, so other calls on an instance have to come before either of them.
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

public class HistoryDao implements DaoOperationInterface<AlbumDetailResponse>, DBConstants {

    /**
     * The connection every method uses; it is opened once in the constructor, closed by add and
     * close, and never reopened here.
     */
    private SQLiteDatabase db;
    private DBHelper helper;

    public HistoryDao(Context context) {
        this.helper = new DBHelper(context);
        this.db = helper.getWritableDatabase();
    }

    @Override
    public void deleteAll() {
        // Removes every history row in one statement, with no transaction and no count check;
        // unlike add, it leaves the connection open.
        String sql = "delete from history;";
        LogCat.e("sql: " + sql);
        db.execSQL(sql);
    }

    @Override
    public boolean add(AlbumDetailResponse currentPlayDetailVideoMsg)  {
        if (currentPlayDetailVideoMsg == null) {
            return false;
        }
        if (TextUtils.isEmpty(currentPlayDetailVideoMsg.aid)){
            return false;
        }
        try {
            // Deleting and re-inserting, rather than updating, makes a revisited album a newly
            // inserted row instead of keeping its old position, which matters because both the
            // eviction below and queryAll order by _id.
            boolean isExist = query(currentPlayDetailVideoMsg);
            if (isExist) {
                db.beginTransaction();
                try {
                    delete(currentPlayDetailVideoMsg.aid);
                    // A failed delete is printed, and the transaction ends without being marked
                    // successful, so it rolls back; add then carries on to eviction and insert.
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }

            // Keep at most 50 entries: drop the oldest one before inserting.
            Cursor c = null;
            try {
                // beginTransaction opens an exclusive transaction, so the row count and the delete
                // of the oldest row see the same table state.
                db.beginTransaction();
                c = db.rawQuery("SELECT * FROM history ORDER BY _id DESC",
                        null);
                // Example: with MAX_NUMBER_RECORD rows stored, the last row of the descending
                // cursor is the one with the smallest _id, and every row sharing its aid is
                // deleted, which frees room for the insert. Below the limit nothing is marked
                // successful, and ending the transaction changes nothing.
                if (c.getCount() >= MAX_NUMBER_RECORD) {
                    c.moveToLast();
                    String aid = c.getString(c.getColumnIndex("aid"));
                    delete(aid);
                    db.setTransactionSuccessful();
                }
            } finally {
                db.endTransaction();
                c.close();
            }
            
            // insert runs outside the eviction transaction and opens its own.
            insert(currentPlayDetailVideoMsg);
            return true;


        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
        	// This runs on every path past the argument checks, including the successful return.
        	if(db != null){
        		db.close();
        	}
        }
        return false;
    }

    @Override
    public boolean query(AlbumDetailResponse record) {
        Cursor c = db.rawQuery("SELECT * FROM history WHERE aid = ?", new String[] {record.aid });
        boolean temp = false;
        if (c.moveToNext()) {
            temp = true;
        }
        c.close();
        return temp;
    }

    @Override
    public ArrayList<AlbumDetailResponse> queryAll() {
        Cursor c = null;
        ArrayList<AlbumDetailResponse> lists = null;
        try {
            c = db.rawQuery("SELECT * FROM history ORDER BY _id DESC",
                    null);
            // The cursor's row count sizes the list up front, so it does not grow while filling.
            lists = new ArrayList<AlbumDetailResponse>(c.getCount());
            while (c.moveToNext()) {
            	AlbumDetailResponse record = new AlbumDetailResponse();;
            	record.aid = c.getString(c.getColumnIndex("aid"));
            	record.name= c.getString(c.getColumnIndex("name"));
            	record.englishname = c.getString(c.getColumnIndex("englishname"));
            	record.language= c.getString(c.getColumnIndex("language"));
            	record.description= c.getString(c.getColumnIndex("description"));
            	record.tag= c.getString(c.getColumnIndex("tag"));
            	record.episodes= c.getString(c.getColumnIndex("episodes"));
            	record.copyrightName= c.getString(c.getColumnIndex("copyrightName"));
            	record.isend= c.getString(c.getColumnIndex("isend"));
            	record.isdisplay= c.getString(c.getColumnIndex("isdisplay"));
            	record.createTime = c.getString(c.getColumnIndex("createTime"));
            	record.modifyTime= c.getString(c.getColumnIndex("modifyTime"));
            	record.directory= c.getString(c.getColumnIndex("directory"));
            	record.starring= c.getString(c.getColumnIndex("starring"));
            	record.postOrgin= c.getString(c.getColumnIndex("postOrgin"));
            	record.standardPic= c.getString(c.getColumnIndex("standardPic"));
            	record.albumType= c.getString(c.getColumnIndex("albumType"));
            	record.albumTypeName= c.getString(c.getColumnIndex("albumTypeName"));
            	record.albumKind = c.getString(c.getColumnIndex("albumKind"));
            	record.displayOrder = c.getString(c.getColumnIndex("displayOrder"));
            	record.newVideoId = c.getString(c.getColumnIndex("newVideoId"));
            	record.newVideoName = c.getString(c.getColumnIndex("newVideoName"));
            	record.newVideoPostPic = c.getString(c.getColumnIndex("newVideoPostPic"));
            	record.newVideoImg= c.getString(c.getColumnIndex("newVideoImg"));
            	record.newVideoInstallments = c.getString(c.getColumnIndex("newVideoInstallments"));
            	record.newVideoMtime = c.getString(c.getColumnIndex("newVideoMtime"));
            	record.newVideoYvid = c.getString(c.getColumnIndex("newVideoYvid"));
            	record.oldVideoInstallments= c.getString(c.getColumnIndex("oldVideoInstallments"));
            	record.host= c.getString(c.getColumnIndex("host"));
            	record.platform= c.getString(c.getColumnIndex("platform"));
            	record.showtimes= c.getString(c.getColumnIndex("showtimes"));
            	record.albumContent= c.getString(c.getColumnIndex("albumContent"));
            	record.broadcastTime= c.getString(c.getColumnIndex("broadcastTime"));
            	record.isUpdate= c.getString(c.getColumnIndex("isUpdate"));
            	record.nearUpdateTime= c.getString(c.getColumnIndex("nearUpdateTime"));
            	record.updateFre = c.getString(c.getColumnIndex("updateFre"));
            	record.age= c.getString(c.getColumnIndex("age"));
            	record.serialType= c.getString(c.getColumnIndex("serialType"));
            	record.columnName = c.getString(c.getColumnIndex("columnName"));
            	record.img = c.getString(c.getColumnIndex("img"));
            	record.newImg = c.getString(c.getColumnIndex("newImg"));
            	record.url= c.getString(c.getColumnIndex("url"));
            	record.videoName= c.getString(c.getColumnIndex("videoName"));
            	record.score= c.getString(c.getColumnIndex("score"));
            	record.ystandardPic= c.getString(c.getColumnIndex("ystandardPic"));
            	record.ystandar1= c.getString(c.getColumnIndex("ystandar1"));
            	record.ystandar2= c.getString(c.getColumnIndex("ystandar2"));
            	record.ystandar3= c.getString(c.getColumnIndex("ystandar3"));
            	record.firstVideoInstallments= c.getString(c.getColumnIndex("firstVideoInstallments"));
            	record.television= c.getString(c.getColumnIndex("television"));
            	record.guest= c.getString(c.getColumnIndex("guest"));
            	record.destination= c.getString(c.getColumnIndex("destination"));
            	record.roleName= c.getString(c.getColumnIndex("roleName"));
            	// insertTime is set through setInsertTime, the same setter insert uses to stamp
            	// the record.
            	record.setInsertTime(c.getString(c.getColumnIndex("insertTime")));
            	record.channelId=c.getString(c.getColumnIndex("channelId"));
                record.categoryName= c.getString(c.getColumnIndex("categoryName"));
            	record.areaName= c.getString(c.getColumnIndex("areaName"));
                lists.add(record);
            }
        } finally {
            c.close();
        }
        return lists;
    }

    @Override
    public boolean delete(String albumd) {
        String sql = "delete from history where aid = ?";
        LogCat.e("sql: " + sql);
        db.execSQL(sql, new Object[] {albumd});
        return false;
    }

    @Override
    public void close() {
    	if(db != null){
    		db.close();
    	}
    }

    @Override
    public void insert(AlbumDetailResponse record) {
        record.setInsertTime(DataUtils.getLocaleCalendarDate());
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("age", record.age);
            cv.put("aid", record.aid);
            cv.put("albumContent", record.albumContent);
            cv.put("albumKind", record.albumKind);
            cv.put("albumType", record.albumType);
            cv.put("albumTypeName", record.albumTypeName);
            cv.put("broadcastTime", record.broadcastTime);
            cv.put("columnName", record.columnName);
            cv.put("copyrightName", record.copyrightName);
            cv.put("createTime", record.createTime);
            cv.put("description", record.description);
            cv.put("destination", record.destination);
            cv.put("roleName", record.roleName);
            cv.put("directory", record.directory);
            cv.put("displayOrder", record.displayOrder);
            cv.put("englishname", record.englishname);
            cv.put("episodes", record.episodes);
            cv.put("firstVideoInstallments", record.firstVideoInstallments);
            cv.put("guest", record.guest);
            cv.put("host", record.host);
            cv.put("img", record.img);
            cv.put("isdisplay", record.isdisplay);
            cv.put("isend", record.isend);
            cv.put("isUpdate", record.isUpdate);
            cv.put("language", record.language);
            cv.put("modifyTime", record.modifyTime);
            cv.put("name", record.name);
            cv.put("nearUpdateTime", record.nearUpdateTime);
            cv.put("newImg", record.newImg);
            cv.put("newVideoId", record.newVideoId);
            cv.put("newVideoImg", record.newVideoImg);
            cv.put("newVideoMtime", record.newVideoMtime);
            cv.put("newVideoName", record.newVideoName);
            cv.put("newVideoPostPic", record.newVideoPostPic);
            cv.put("newVideoYvid",  record.newVideoYvid);
            cv.put("newVideoInstallments",  record.newVideoInstallments);
            cv.put("oldVideoInstallments", record.oldVideoInstallments);
            cv.put("platform", record.platform);
            cv.put("postOrgin", record.postOrgin);
            cv.put("serialType", record.serialType);
            cv.put("showtimes", record.showtimes);
            cv.put("standardPic", record.standardPic);
            cv.put("starring",record.starring);
            cv.put("tag", record.tag);
            cv.put("television", record.television);
            cv.put("updateFre", record.updateFre);
            cv.put("url", record.url);
            cv.put("videoName", record.videoName);
            cv.put("score", record.score);
            cv.put("ystandar1", record.ystandar1);
            cv.put("ystandar2", record.ystandar2);
            cv.put("ystandar3", record.ystandar3);
            cv.put("ystandardPic", record.ystandardPic);
            cv.put("insertTime", record.getInsertTime());
            cv.put("channelId", record.channelId);
            cv.put("categoryName", record.categoryName);
            cv.put("areaName", record.areaName);
            // The second argument is SQLiteDatabase's nullColumnHack, which is consulted only when
            // the ContentValues are empty; cv always has keys here, so that string does not decide
            // which columns are written. SQLiteDatabase.insert reports a failure by returning -1
            // rather than throwing.
            db.insert("history",
                    "_id, aid, name, category, othername, subname, englishname, language, area, description, tag, episodes, votes, copyrightcompanyName, isend, isdisplay, ctime,"
                            + " mtime, directory, starring, postOrgin, standardPic, albumType, albumTypeName, albumKind, newVideoImg, newVideoInstallments,"
                            + " newVideoMtime, newVideoYvid, oldVideoInstallments, host, platform, showtimes, albumContent, broadcastTime, isUpdate, nearUpdateTime,"
                            + " updateFre, age, serialType, columnName, img, newImg, url, videoName, score, ystandardPic, ystandar1, ystandar2, ystandar3,"
                            + " firstVideoInstallments, television, guest, destination, roleName,insertTime,channelId,categoryName,areaName", cv);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            // An SQLException here is printed and swallowed, and the transaction rolls back.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}
