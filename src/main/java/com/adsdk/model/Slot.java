/*
 * Holds one ad slot's display rules and its banners, and decides when the slot may show and which
 * banner comes next. LayoutLoader fills in the settings and restores impressionCount, dailyCount
 * and lastShowTime from storage. canShow then weighs fix, the impression limit, the day cycle, the
 * daily frequency and the minimum interval, and recordShow stamps the show time. nextBanner draws
 * banners from a weighted, shuffled id list that is built on first use and kept, with position as
 * its cursor, until reset clears it.
 */
package com.adsdk.model;

import com.download.cache.DeviceUtils;

import java.util.ArrayList;
import java.util.Random;

public final class Slot {
    /**
     * A value of 1 makes canShow return true with no other check.
     */
    int fix;
    int percent;
    /**
     * Weighted, shuffled banner ids built lazily by nextBanner; null until then and again after
     * reset.
     */
    private ArrayList shuffledIds;
    public int dailyCount;
    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis in canShow and
     * recordShow.
     */
    public long lastShowTime;
    public int impressionCount;
    /**
     * In seconds; canShow turns it into whole days by dividing by 86400.
     */
    private int showCycle;
    /**
     * Zero or below means no limit on total impressions.
     */
    int impressionLimit;
    /**
     * Most shows per cycle; -1 turns this check off.
     */
    private int showFrequency;
    /**
     * Minimum gap between shows in seconds; zero or below turns the gap check off.
     */
    private int showIntval;
    private ArrayList banners;
    int sid;
    /**
     * Cursor into shuffledIds, kept between nextBanner calls so that picks rotate.
     */
    private int position = 0;

    public final int getShowIntval() {
        return this.showIntval;
    }

    public final void setShowFrequency(int showFrequency) {
        this.showFrequency = showFrequency;
    }

    /**
     * Null is ignored; each added banner gets a back-reference to this slot.
     */
    public final void addBanner(Banner banner) {
        if(banner != null) {
            if(this.banners == null) {
                this.banners = new ArrayList();
            }

            banner.setSlot(this);
            this.banners.add(banner);
        }
    }

    public final int getFix() {
        return this.fix;
    }

    public final void setShowIntval(int showIntval) {
        this.showIntval = showIntval;
    }

    public final int getSid() {
        return this.sid;
    }

    public final void setShowCycle(int showCycle) {
        this.showCycle = showCycle;
    }

    public final ArrayList getBanners() {
        return this.banners;
    }

    public final void setFix(int fix) {
        this.fix = fix;
    }

    /**
     * Releases every banner and drops both lists, so banners must be added again before the next
     * nextBanner call, which rebuilds the shuffle from them.
     */
    public final void reset() {
        int index;
        if(this.shuffledIds != null) {
            this.shuffledIds.clear();
            this.shuffledIds = null;
        }

        if(this.banners != null) {
            int count = this.banners.size();
            for(index = 0; index < count; ++index) {
                Banner banner = (Banner)this.banners.get(index);
                banner.release();
            }

            this.banners.clear();
            this.banners = null;
        }
    }

    public final void setSid(int sid) {
        this.sid = sid;
    }

    public final void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * The checks run in order and the first match decides. Besides answering, this clears
     * dailyCount when a new cycle has begun, so calling it changes state.
     */
    public final boolean canShow() {
        boolean result;
        if(this.fix == 1) {
            result = true;
        }
        else if(this.impressionLimit <= 0 || this.impressionCount < this.impressionLimit) {
            long now = System.currentTimeMillis();
            // Integer division: a showCycle of 172800 gives 2 days, while any value under 86400
            // gives 0.
            if(DeviceUtils.daysBetween(now, this.lastShowTime) >= this.showCycle / 86400) {
                this.dailyCount = 0;
                result = true;
            }
            else if(this.showFrequency != -1 && this.dailyCount >= this.showFrequency) {
                result = false;
            }
            else if(this.showIntval <= 0 || now - this.lastShowTime >= this.showIntval * 1000) {
                result = true;
            }
            else {
                result = false;
            }
        }
        else {
            result = false;
        }

        return result;
    }

    /**
     * Only lastShowTime is updated here; impressionCount and dailyCount are not touched. With an
     * interval set, a show inside the gap leaves the earlier timestamp in place.
     */
    public final void recordShow() {
        if(this.showIntval > 0) {
            if(System.currentTimeMillis() - this.lastShowTime >= this.showIntval * 1000) {
                this.lastShowTime = System.currentTimeMillis();
            }
        }
        else {
            this.lastShowTime = System.currentTimeMillis();
        }
    }

    public final void setImpressionLimit(int impressionLimit) {
        this.impressionLimit = impressionLimit;
    }

    /**
     * Returns null when no banner was ever added; an index out of range throws from ArrayList.get.
     */
    public final Banner getBanner(int index) {
        Banner banner;
        if(this.banners != null) {
            banner = (Banner)this.banners.get(index);
        }
        else {
            banner = null;
        }

        return banner;
    }

    /**
     * Banners must be present on the first call, because the pool is built from them. Mode 1 moves
     * the cursor first and returns the banner with that id with no time check. Any other mode
     * takes the id at the cursor and then moves on, skipping ids whose banner is outside its start
     * and end times, and gives null after one full pass with no match.
     */
    public final Banner nextBanner(int mode) {
        Banner banner;
        if(this.shuffledIds == null) {
            // Each banner id goes into the pool as often as its percent, then the pool is shuffled.
            this.shuffledIds = new ArrayList();
            ArrayList pool = new ArrayList();
            int count = this.banners.size();
            int bannerIndex;
            for(bannerIndex = 0; bannerIndex < count; ++bannerIndex) {
                banner = (Banner)this.banners.get(bannerIndex);
                // Example: percents of 2 and 1 give a pool of A, A, B, so A is drawn about two
                // thirds of the time; a percent of 0 leaves a banner out entirely.
                int weight = banner.getPercent();
                int repeat;
                for(repeat = 0; repeat < weight; ++repeat) {
                    pool.add(Integer.valueOf(banner.getBid()));
                }
            }

            // Pulling random elements out of the pool until it is empty yields a random order of
            // all its entries.
            Random random = new Random(System.currentTimeMillis());
            while(pool.size() > 0) {
                this.shuffledIds.add(((Integer)pool.remove(random.nextInt(pool.size()))));
            }
        }

        ArrayList ids = this.shuffledIds;
        int index = 0;
        if(mode == 1 && ids.size() > 0) {
            ++this.position;
            // Wraps to the start, so with a single id the cursor stays at 0.
            if(this.position > ids.size() - 1) {
                this.position = 0;
            }

            int id = (Integer)ids.get(this.position);
            while(index < this.banners.size()) {
                banner = (Banner)this.banners.get(index);
                if(id == banner.getBid()) {
                    return banner;
                }

                ++index;
            }
        }
        else {
            // index caps the scan at ids.size() attempts, so a list with no live banner cannot
            // loop forever.
            while(this.position < ids.size() && index++ < ids.size()) {
                int id = (Integer)ids.get(this.position);
                ++this.position;
                if(this.position > ids.size() - 1) {
                    this.position = 0;
                }

                int bannerIndex = 0;
                while(bannerIndex < this.banners.size()) {
                    banner = (Banner)this.banners.get(bannerIndex);
                    // only banners whose start time has passed and whose end time has not
                    if(id == banner.getBid() && System.currentTimeMillis() - banner.startTime > 0
                            && System.currentTimeMillis() - banner.endTime <= 0) {
                        return banner;
                    }

                    ++bannerIndex;
                }
            }

            if(this.position > ids.size() - 1) {
                this.position = 0;
            }
        }

        return null;
    }
}
