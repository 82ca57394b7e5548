// Stand-in for the Naver map SDK's Overlay: something put on a map, with a tag, visibility and a click listener.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener {
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private boolean visible = true;
    private OnClickListener onClickListener;

    public NaverMap getMap() {
        return this.map;
    }

    /** Puts the overlay on the map, or takes it off with null. */
    public void setMap(NaverMap map) {
        if (this.map != null) {
            this.map.overlays.remove(this);
        }
        this.map = map;
        if (map != null) {
            map.overlays.add(this);
        }
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /** A tap on the overlay. */
    public boolean performClick() {
        return this.onClickListener != null && this.onClickListener.onClick(this);
    }
}
