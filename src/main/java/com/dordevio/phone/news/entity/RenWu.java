/*
 * A greenDAO entity stored by RenWuDao in REN_WU, holding an icon string, a lock flag and a Long
 * id.
 */
package com.dordevio.phone.news.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored wallpaper of this category: its image URL and whether it is still locked.
 */
@Entity
public class RenWu {
    /**
     * Stays null until insert, when RenWuDao copies the new row id in.
     */
    @Id(autoincrement = true)
    private Long id;
    private String icon;
    /**
     * Kept as 1 or 0 in the table; non-zero reads back as true.
     */
    private boolean lock;

    public RenWu(Long id, String icon, boolean lock) {
        this.id = id;
        this.icon = icon;
        this.lock = lock;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
