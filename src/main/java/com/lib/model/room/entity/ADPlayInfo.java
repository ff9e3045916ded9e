/*
 * Room stores one row per ad play in table ADPlayInfo, and it reads and writes each column through
 * the getters and setters.
 */
package com.lib.model.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 广告播放记录：广告ID、播放时间（毫秒）与播放所在的小时
 */
@Entity(tableName = "ADPlayInfo")
public class ADPlayInfo {

    /**
     * An id of 0 on insert lets Room assign the next one.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Stored as advert_id, so queries must use that name, not advertID.
     */
    @ColumnInfo(name = "advert_id")
    private String advertID;

    private long playtime;

    private long playHourTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdvertID() {
        return advertID;
    }

    public void setAdvertID(String advertID) {
        this.advertID = advertID;
    }

    public long getPlaytime() {
        return playtime;
    }

    public void setPlaytime(long playtime) {
        this.playtime = playtime;
    }

    public long getPlayHourTime() {
        return playHourTime;
    }

    public void setPlayHourTime(long playHourTime) {
        this.playHourTime = playHourTime;
    }
}
