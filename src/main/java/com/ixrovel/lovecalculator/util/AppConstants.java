/*
 * Holds shared static values: a store page URL, a numeric threshold, font file paths and the
 * string keys named for result and SMS. All fields are public, static and non-final.
 */
package com.ixrovel.lovecalculator.util;

public class AppConstants {

    //Play
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.lovecalculator";
    public static int threshold = 65;

    //Custom Fonts
    public static String fontBonnard = "fonts/BonnardFLF.ttf";
    public static String fontAustie = "fonts/Austie_Solid.ttf";
    public static String fontLoverboy = "fonts/LOVERBOY.TTF";
    public static String fontRadioland = "fonts/RadioLand.ttf";

    //Result key
    public static String resultKey = "result";

    //SMS key
    public static String smsKey = "sms";

}
