/*
 * A greenDAO entity stored by WallPaperDao in WALL_PAPER: beside the icon and lock flag it carries
 * an int type, kept in a non-null column.
 */
package com.dordevio.phone.news.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored wallpaper: type is its category (1 to 5), icon its image URL, lock whether it still
 * has to be unlocked.
 */
@Entity
public class WallPaper {
    @Id
    private Long id;
    private int type;
    private String icon;
    private boolean lock;

    public WallPaper(Long id, int type, String icon, boolean lock) {
        this.id = id;
        this.type = type;
        this.icon = icon;
        this.lock = lock;
    }

    /**
     * Leaves id and icon null, type 0 and lock false.
     */
    public WallPaper() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getLock() {
        return this.lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
