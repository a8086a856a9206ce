/*
 * Two parallel static lists with one index per grid position; they outlive any activity until
 * cleared.
 */
package com.ixdelia.modernkitchendesigns9;

import java.util.ArrayList;
import java.util.List;

/**
 * Image and link of every grid entry, by grid position, shared with FullScreenViewActivity.
 */
public class ItemRegistry {

    public static List<String> imageUrls = new ArrayList<>();
    public static List<String> linkUrls = new ArrayList<>();
}
