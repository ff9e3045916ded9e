/*
 * Room DAO for advert play records, where each row holds an advert id, a play time in milliseconds
 * and an hour bucket. It observes or lists rows, counts one advert's plays within an hour bucket
 * or after a time, prunes that advert's earlier hour buckets, and inserts with
 * replace-on-conflict.
 */
package com.lib.model.room.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lib.model.room.entity.ADPlayInfo;

import java.util.List;

@Dao
public interface ADPlayInfoDao {

    @Query("SELECT * FROM `ADPlayInfo`")
    LiveData<List<ADPlayInfo>> loadAllPlayInfo();

    @Query("SELECT * FROM `ADPlayInfo`")
    List<ADPlayInfo> getAllPlayInfo();

    @Query("SELECT * FROM `ADPlayInfo` WHERE `advert_id` = :advertID")
    List<ADPlayInfo> getPlayInfoByAdvertID(String advertID);

    /**
     * Counts only rows whose hour bucket equals currentHour exactly.
     */
    @Query("SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=:advertID and `playHourTime` =:currentHour")
    int getPlayTime(String advertID,long currentHour);

    /**
     * The comparison is strict, so a play stored exactly at preMillisTime is not counted.
     */
    @Query("SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=:advertID and `playtime` >:preMillisTime")
    int getPlayTimeInMillis(String advertID,long preMillisTime);

    /**
     * Keeps the currentHour bucket and later ones, and deletes only strictly earlier buckets for
     * this advert.
     */
    @Query("DELETE  FROM `ADPlayInfo` where `advert_id`=:advertID and `playHourTime` < :currentHour")
    void deleteOldPlayInfo(String advertID, long currentHour);

    /**
     * REPLACE means a row whose primary key collides with an existing one overwrites it instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    void insertPlayInfo(List<ADPlayInfo> playInfoList);

    @Insert(onConflict = REPLACE)
    void insertPlayInfo(ADPlayInfo playInfo);
}
