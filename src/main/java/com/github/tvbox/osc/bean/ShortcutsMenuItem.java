package com.github.tvbox.osc.bean;

import java.util.LinkedHashMap;

/** Entries of the popup's shortcuts menu; functionMap holds the action of each saved entry, in the order of registration. */
public final class ShortcutsMenuItem {
    public static final String MENU = "菜单";
    public static final LinkedHashMap<String, Runnable> functionMap = new LinkedHashMap<>();
}
