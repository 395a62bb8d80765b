package com.tuyasmart.stencil.event.type;

/** Posted to switch the home screen's tab: 0 devices, 1 scenes, 2 me. */
public class HomePageChangeEventModel {
    private final int page;

    public HomePageChangeEventModel(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
