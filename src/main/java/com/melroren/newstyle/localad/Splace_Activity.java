package com.melroren.newstyle.localad;

import java.util.ArrayList;

import app.ads.config.AdItem;

/** The ad sources the screens use; the first one picks the network. Empty: no ads. */
public final class Splace_Activity {
    public static ArrayList<AdItem> adItemList = new ArrayList<>();
}
