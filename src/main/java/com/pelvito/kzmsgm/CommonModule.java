/*
 * Static strings shared across windows: MainWindow stores the logged-in account and built game
 * address here and reads the address back for reloads.
 */
package com.pelvito.kzmsgm;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public class CommonModule {
    @SimpleDataElement
    public static String 全局账号 = "";

    @SimpleDataElement
    public static String 进入游戏地址 = "";

    @SimpleDataElement
    public static String 游戏参数 = "";

}
