package com.ixsarex.mhexpress.common.utils;

import java.util.List;

/**
 * Emptiness checks for server values, where a missing value may arrive as null, "" or "null".
 */
public class ToolsUtils {

    private ToolsUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
