/*
 * Stores per-album video details in the videoinfo table, leaving one row per aid after each add.
 * add follows the same order as the history table: it drops any row with the same aid, evicts the
 * row with the smallest _id once MAX_NUMBER_RECORD rows exist, then inserts, and it closes the
 * shared connection when it finishes. query(String) is the read path and returns the stored record
 * for one aid, or null; queryAll returns null on each call.
 */
package com.dorberen.tv.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dorberen.tv.tools.LogCat;

import java.util.ArrayList;

public class VideoInFoDao implements DaoOperationInterface<VideoInfoRecord>, DBConstants {

    private SQLiteDatabase db;
    private DBHelper helper;

    public VideoInFoDao(Context context) {
        this.helper = new DBHelper(context);
        this.db = helper.getWritableDatabase();
    }

    @Override
    public boolean add(VideoInfoRecord videoInfoRecord) {
        if (videoInfoRecord == null) {
            return false;
        }
        if (TextUtils.isEmpty(videoInfoRecord.aid)){
            return false;
        }
        try {
            boolean isExist = query(videoInfoRecord);
            if (isExist) {
                db.beginTransaction();
                try {
                    delete(videoInfoRecord.aid);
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
                db.beginTransaction();
                c = db.rawQuery("SELECT * FROM videoinfo ORDER BY _id DESC",
                        null);
                // This is the same eviction as for history: at the limit, the last row of the
                // descending cursor has the smallest _id, and every row with its aid is removed.
                // Below the limit, the transaction ends unmarked and nothing changes.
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

            insert(videoInfoRecord);
            return true;


        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
        	if(db != null){
        		db.close();
        	}
        }
        return false;
    }

    @Override
    public boolean query(VideoInfoRecord videoInfoRecord) {
        Cursor c = db.rawQuery("SELECT * FROM videoinfo WHERE aid = ?", new String[]{videoInfoRecord.aid});
        boolean temp = false;
        if (c.moveToNext()) {
            temp = true;
        }
        c.close();
        return temp;
    }

    /**
     * Reads columns by position 1 through 6, not by name, so the mapping holds only if the table
     * declares aid, videoId, installment, videoFlag, duration and youtubeId in that order after
     * index 0. It returns null when no row matches and closes the cursor on both branches.
     */
    public VideoInfoRecord query(String albumd) {
        Cursor c = db.rawQuery("SELECT * FROM videoinfo WHERE aid = ?", new String[]{albumd});
        if (c.moveToNext()) {
            VideoInfoRecord videoInfo = new VideoInfoRecord();
            videoInfo.aid = c.getString(1);
            videoInfo.videoId = c.getString(2);
            videoInfo.installment = c.getString(3);
            videoInfo.videoFlag = c.getString(4);
            videoInfo.duration = c.getString(5);
            videoInfo.youtubeId = c.getString(6);
            c.close();
            return videoInfo;
        } else {
            c.close();
            return null;
        }
    }

    @Override
    public boolean delete(String albumd) {
        String sql = "delete from videoinfo  where aid = ?";
        LogCat.e("sql: " + sql);
        db.execSQL(sql, new Object[]{albumd});
        // Returns false on each call, whether or not rows were removed.
        return false;
    }

    @Override
    public void close() {
    	if(db != null){
    		db.close();
    	}
    }

    @Override
    public void insert(VideoInfoRecord videoInfoRecord) {
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("aid", videoInfoRecord.aid);
            cv.put("videoId", videoInfoRecord.videoId);
            cv.put("installment", videoInfoRecord.installment);
            cv.put("duration", videoInfoRecord.duration);
            cv.put("videoFlag", videoInfoRecord.videoFlag);
            cv.put("youtubeId", videoInfoRecord.youtubeId);
            
            db.insert("videoinfo", "_id, aid, videoId, installment, isYuanli, duration, youtubeId", cv);
            
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

	@Override
	public void deleteAll() {
		String sql = "delete from videoinfo;";
        LogCat.e("sql: " + sql);
        db.execSQL(sql);
	}

	@Override
	public ArrayList<VideoInfoRecord> queryAll() {
		// Returns null rather than a list, so a caller iterating the result needs a null check.
		return null;
	}

}
