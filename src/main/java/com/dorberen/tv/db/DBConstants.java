/*
 * Holds the SQLite schema for the local stores: table names, column-name constants, a size cap,
 * and the CREATE TABLE statements that DBHelper runs when the database is first created. The
 * history and favorite tables are built from the same column list, with every column stored as
 * VARCHAR except the autoincrementing _id. The videoinfo table holds per-video rows tied to an
 * album through aid. DBHelper and FavoriteDao implement this interface so they can use the
 * constants unqualified, and FavoriteDao reads and writes columns by these names, so renaming one
 * changes both the schema and every lookup.
 */
package com.dorberen.tv.db;

/**
 * Only constants live here. Any field added becomes visible by its bare name inside DBHelper and
 * FavoriteDao, where a local variable or parameter with the same name will hide it.
 */
public interface DBConstants {
    /**
     * The CREATE statements spell their table names as literals. Each of these three values must
     * stay equal to the name in its statement, or DBHelper's DROP TABLE and FavoriteDao's queries
     * will target a table that was never created.
     */
    String HISTORY_RECODE_TABLE = "history";

    /**
     * Every query, insert and delete in FavoriteDao targets this name.
     */
    String FAVORITE_RECORD_TABLE = "favorite";
    String VIDEO_INFO_TABLE = "videoinfo";

    /**
     * Declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ever larger ids and does not
     * reuse them after deletes. FavoriteDao sorts by _id DESC to get newest-first order and treats
     * the last row of that order as the oldest.
     */
    String _id = "_id";
    /**
     * This is the lookup key FavoriteDao uses to find, replace and delete favorites. The schema
     * puts no UNIQUE constraint on it; add keeps one row per aid by deleting a match before
     * inserting. FavoriteDao.delete has a parameter also named aid that hides this constant, which
     * is why the code writes DBConstants.aid where the column name is meant.
     */
    String aid = "aid";
    String name = "name";
    String category = "category";
    String othername = "othername";
    String subname = "subname";
    String englishname = "englishname";
    String language = "language";
    String area = "area";
    String description = "description";
    String tag = "tag";
    String episodes = "episodes";
    String votes = "votes";//"(收藏量)",
    String copyrightName = "copyrightName";//": "版权所有单位名称",
    String isend = "isend";//": "是否完结",
    String isdisplay = "isdisplay";//": "isDisplay",
    String createTime = "createTime";//": "创建时间",
    String modifyTime = "modifyTime";//": "修改时间",
    String directory = "directory";//": "导演",
    String starring = "starring";//": "主演合集"
    String postOrgin = "postOrgin";//": "海报来源",
    String standardPic = "standardPic";//": "标准版海报",
    String albumType = "albumType";//": "4（默认）单视频；2：多视频；",
    String albumTypeName = "albumTypeName";//": "专辑类型名称",
    String albumKind = "albumKind";//": "剧集类型， 2(默认)电影 3: 视频",
    String displayOrder = "displayOrder";//": "展示排序",
    String newVideoId = "newVideoId";//": "单视频id",
    String newVideoName = "newVideoName";//": "单视频名称",
    String newVideoPostPic = "newVideoPostPic";//": "单视频，综艺短视频海报",
    String newVideoImg = "newVideoImg";//": "单视频截图",
    String newVideoInstallments = "newVideoInstallments";//": "单视频集数，多视频全部通用",
    String newVideoMtime = "newVideoMtime";
    /**
     * One declaration creates both newVideoYvid and oldVideoInstallments; both are columns in
     * history and favorite.
     */
    String newVideoYvid = "newVideoYvid",  // youtuble ID
            oldVideoInstallments = "oldVideoInstallments";//": "上次多视频选集",
    String host = "host";//": "视频出品地区",
    String platform = "platform";//": "播出平台",
    String showtimes = "showtimes";//": "总播出次数",
    String albumContent = "albumContent";//": "旧版多视频内容",
    String broadcastTime = "broadcastTime";//": "最新更新时间",
    String isUpdate = "isUpdate";//": "是否连载",
    String nearUpdateTime = "nearUpdateTime";//": "上次看的剧的更新日期",
    String updateFre = "updateFre";//": "连载周期，多久更新一次",
    String age = "age";//": "推荐使用年龄段",
    String serialType = "serialType";//": 剧集类型，为多视频时的是否显示多集选择",
    String columnName = "columnName";//": "可能是栏目id",
    String img = "img";//": "旧版图片",
    String newImg = "newImg";//": "单视频，综艺短视频截图",
    String url = "url";//": "跳转页面",
    String videoName = "videoName";
    String score = "score";//": 专辑时的评分
    String ystandardPic = "ystandardPic";//": 竖向海报
    String ystandar1 = "ystandar1";//": 908*511
    String ystandar2 = "ystandar2";//": 288*162
    String ystandar3 = "ystandar3";//": 576*324"
    String firstVideoInstallments = "firstVideoInstallments";//"多视频用于，跳准第一视频的id",
    String television = "television";
    String guest = "guest";//": "演员合集",
    String destination = "destination";//": "管理地区"
    /**
     * FavoriteDao.insert sets this from DataUtils.getLocaleCalendarDate() on every write, so
     * re-adding a favorite replaces its old insert time.
     */
    String insertTime = "insertTime";   // 记录插入的时间
    String channelId = "channelId";
    String categoryName = "categoryName";
    String areaName = "areaName";
    String roleName = "roleName";   // 节目中的角色

    /**
     * videoId through youtubeId are columns of the videoinfo table only; history and favorite have
     * no such columns.
     */
    String videoId = "videoId";
    String installment = "installment";     //"seriesNo": ""集数",
    String videoFlag = "videoFlag";        //"videoFlag": "收费："2"
    String duration = "duration";       //"duration": "037:00",
    String youtubeId = "youtubeId";

    /**
     * Not used by any CREATE statement here, so it names no column in these tables.
     */
    String update = "update";


    /**
     * Cap enforced by FavoriteDao.add. When the favorite table already holds 50 rows, the row with
     * the smallest _id is deleted before the new one goes in, so adding a new aid to a table of 50
     * leaves the count at 50. Only one row is removed per add.
     */
    int MAX_NUMBER_RECORD = 50;

    /**
     * CREATE TABLE IF NOT EXISTS leaves an existing table untouched. A column added to this list
     * reaches installed databases only when DATABASE_VERSION is raised and onUpgrade drops and
     * recreates the tables. VARCHAR gives SQLite TEXT affinity, so numeric-looking fields such as
     * episodes or score are kept as text. The favorite statement that follows repeats this exact
     * column list, and the two must change together.
     */
    String sqlCreateHistory = "CREATE TABLE IF NOT EXISTS history (" +
            _id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + aid + " VARCHAR, "
            + name + " VARCHAR, "
            + category + " VARCHAR, "
            + othername + " VARCHAR, "
            + subname + " VARCHAR, "
            + englishname + " VARCHAR, "
            + language + " VARCHAR, "
            + area + " VARCHAR, "
            + description + " VARCHAR, "
            + tag + " VARCHAR, "
            + episodes + " VARCHAR, "
            + votes + " VARCHAR, "
            + copyrightName + " VARCHAR, "
            + isend + " VARCHAR, "
            + isdisplay + " VARCHAR, "
            + createTime + " VARCHAR, "
            + modifyTime + " VARCHAR, "
            + directory + " VARCHAR, "
            + starring + " VARCHAR, "
            + postOrgin + " VARCHAR, "
            + standardPic + " VARCHAR, "
            + albumType + " VARCHAR, "
            + albumTypeName + " VARCHAR, "
            + albumKind + " VARCHAR, "
            + displayOrder + " VARCHAR, "
            + newVideoId + " VARCHAR, "
            + newVideoName + " VARCHAR, "
            + newVideoPostPic + " VARCHAR, "
            + newVideoImg + " VARCHAR, "
            + newVideoInstallments + " VARCHAR, "
            + newVideoMtime + " VARCHAR, "
            + newVideoYvid + " VARCHAR, "
            + oldVideoInstallments + " VARCHAR, "
            + host + " VARCHAR, "
            + platform + " VARCHAR, "
            + showtimes + " VARCHAR, "
            + albumContent + " VARCHAR, "
            + broadcastTime + " VARCHAR, "
            + isUpdate + " VARCHAR, "
            + nearUpdateTime + " VARCHAR, "
            + updateFre + " VARCHAR, "
            + age + " VARCHAR, "
            + serialType + " VARCHAR, "
            + columnName + " VARCHAR, "
            + img + " VARCHAR, "
            + newImg + " VARCHAR, "
            + url + " VARCHAR, "
            + videoName + " VARCHAR, "
            + score + " VARCHAR, "
            + ystandardPic + " VARCHAR, "
            + ystandar1 + " VARCHAR, "
            + ystandar2 + " VARCHAR, "
            + ystandar3 + " VARCHAR, "
            + firstVideoInstallments + " VARCHAR, "
            + television + " VARCHAR, "
            + guest + " VARCHAR, "
            + destination + " VARCHAR, "
            + roleName + " VARCHAR,"
            + insertTime + " VARCHAR,"
            + channelId + " VARCHAR,"
            + categoryName + " VARCHAR,"
            + areaName + " VARCHAR)";


    // 收藏
    String sqlCreateFavorite = "CREATE TABLE IF NOT EXISTS favorite (" +
            _id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + aid + " VARCHAR, "
            + name + " VARCHAR, "
            + category + " VARCHAR, "
            + othername + " VARCHAR, "
            + subname + " VARCHAR, "
            + englishname + " VARCHAR, "
            + language + " VARCHAR, "
            + area + " VARCHAR, "
            + description + " VARCHAR, "
            + tag + " VARCHAR, "
            + episodes + " VARCHAR, "
            + votes + " VARCHAR, "
            + copyrightName + " VARCHAR, "
            + isend + " VARCHAR, "
            + isdisplay + " VARCHAR, "
            + createTime + " VARCHAR, "
            + modifyTime + " VARCHAR, "
            + directory + " VARCHAR, "
            + starring + " VARCHAR, "
            + postOrgin + " VARCHAR, "
            + standardPic + " VARCHAR, "
            + albumType + " VARCHAR, "
            + albumTypeName + " VARCHAR, "
            + albumKind + " VARCHAR, "
            + displayOrder + " VARCHAR, "
            + newVideoId + " VARCHAR, "
            + newVideoName + " VARCHAR, "
            + newVideoPostPic + " VARCHAR, "
            + newVideoImg + " VARCHAR, "
            + newVideoInstallments + " VARCHAR, "
            + newVideoMtime + " VARCHAR, "
            + newVideoYvid + " VARCHAR, "
            + oldVideoInstallments + " VARCHAR, "
            + host + " VARCHAR, "
            + platform + " VARCHAR, "
            + showtimes + " VARCHAR, "
            + albumContent + " VARCHAR, "
            + broadcastTime + " VARCHAR, "
            + isUpdate + " VARCHAR, "
            + nearUpdateTime + " VARCHAR, "
            + updateFre + " VARCHAR, "
            + age + " VARCHAR, "
            + serialType + " VARCHAR, "
            + columnName + " VARCHAR, "
            + img + " VARCHAR, "
            + newImg + " VARCHAR, "
            + url + " VARCHAR, "
            + videoName + " VARCHAR, "
            + score + " VARCHAR, "
            + ystandardPic + " VARCHAR, "
            + ystandar1 + " VARCHAR, "
            + ystandar2 + " VARCHAR, "
            + ystandar3 + " VARCHAR, "
            + firstVideoInstallments + " VARCHAR, "
            + television + " VARCHAR, "
            + guest + " VARCHAR, "
            + destination + " VARCHAR, "
            + roleName + " VARCHAR,"
            + insertTime + " VARCHAR,"
            + channelId + " VARCHAR,"
            + categoryName + " VARCHAR,"
            + areaName + " VARCHAR)";


    /**
     * Per-video rows linked to an album through aid. Nothing here makes aid unique, so one album
     * can have many rows.
     */
    String sqlCreateVideoInfo = "CREATE TABLE IF NOT EXISTS videoinfo (" +
            _id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + aid + " VARCHAR, "
            + videoId + " VARCHAR, "
            + installment + " VARCHAR, "
            + videoFlag + " VARCHAR, "
            + duration + " VARCHAR, "
            + youtubeId + " VARCHAR )";

    // insert data into the favorite table
    String insertRecode = "INSERT INTO " + FAVORITE_RECORD_TABLE
            + "(" + _id + ", "
            + aid + ", "
            + name + ", "
            + category + ", "
            + othername + ", "
            + subname + ", "
            + englishname + ", "
            + language + ", "
            + area + ", "
            + description + ", "
            + tag + ", "
            + episodes + ", "
            + votes + ", "
            + copyrightName + ", "
            + isend + ", "
            + isdisplay + ", "
            + createTime + ", "
            + modifyTime + ", "
            + directory + ", "
            + starring + ", "
            + postOrgin + ", "
            + standardPic + ", "
            + albumType + ", "
            + albumTypeName + ", "
            + albumKind + ", "
            + displayOrder + ", "
            + newVideoId + ", "
            + newVideoName + ", "
            + newVideoPostPic + ", "
            + newVideoImg + ", "
            + newVideoInstallments + ", "
            + newVideoMtime + ", "
            + newVideoYvid + ", "
            + oldVideoInstallments + ", "
            + host + ", "
            + platform + ", "
            + showtimes + ", "
            + albumContent + ", "
            + broadcastTime + ", "
            + isUpdate + ", "
            + nearUpdateTime + ", "
            + updateFre + ", "
            + age + ", "
            + serialType + ", "
            + columnName + ", "
            + img + ", "
            + newImg + ", "
            + url + ", "
            + videoName + ", "
            + score + ", "
            + ystandardPic + ", "
            + ystandar1 + ", "
            + ystandar2 + ", "
            + ystandar3 + ", "
            + firstVideoInstallments + ", "
            + television + ", "
            + guest + ", "
            + destination + ", "
            + destination + ", "
            + roleName + ","
            + insertTime + ","
            + channelId + ","
            + categoryName + ","
            + areaName + ")"
            ;
}
