/*
 * Holds int identifiers for named dimension entries as public static final fields, grouped by name
 * prefix. The class keeps no other state and has no methods. Most fields are compile-time
 * constants, so code that reads them gets the value copied in when it is compiled. The three
 * fastscroll fields are set in the static block instead, so they are read from this class at run
 * time.
 */
package app.res.dimen;

/**
 * 组件布局时，部分尺寸单位
 * 常用尺寸单位
 * 尺寸类型        单位                        显示效果
 * px              像素                        屏幕实际像素
 * in              英寸(屏幕对角线的长度)      1in=2.54cm=72pt=6pc
 * mm              毫米                        1mm=1/1000m
 * pt              磅(屏幕物理大小)            1pt=1/72in
 * dp                                         与像素密度无关的像素大小，量纲为dp
 * sp                                         与像素密度无关的像素大小，量纲为sp
 *
 * 使用dp是为了兼容各种显示分辨率与密度的设备，规定当屏幕密度为160dpi时，1px=1dp
 * sp的概念与dp的概念一样，只不过针对的是字体，在设置字体的文字大小时应使用sp做单位，而不是dp
 *
 */
public final class Dimens {

	/**
	 * Each name maps to one fixed int, and the seven compat values run in a consecutive sequence.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165269;
	public static final int compat_button_inset_vertical_material = 2131165270;
	public static final int compat_button_padding_horizontal_material = 2131165271;
	public static final int compat_button_padding_vertical_material = 2131165272;
	public static final int compat_control_corner_material = 2131165273;
	public static final int compat_notification_large_icon_max_height = 2131165274;
	public static final int compat_notification_large_icon_max_width = 2131165275;
	/**
	 * These notification values are consecutive too, but the int values are not sorted in
	 * declaration order across groups.
	 */
	public static final int notification_action_icon_size = 2131165488;
	public static final int notification_action_text_size = 2131165489;
	public static final int notification_big_circle_margin = 2131165490;
	public static final int notification_content_margin_start = 2131165491;
	public static final int notification_large_icon_height = 2131165492;
	public static final int notification_large_icon_width = 2131165493;
	public static final int notification_main_column_padding_top = 2131165494;
	public static final int notification_media_narrow_margin = 2131165495;
	public static final int notification_right_icon_size = 2131165496;
	public static final int notification_right_side_padding_top = 2131165497;
	public static final int notification_small_icon_background_padding = 2131165498;
	public static final int notification_small_icon_size_as_large = 2131165499;
	public static final int notification_subtext_size = 2131165500;
	public static final int notification_top_pad = 2131165501;
	public static final int notification_top_pad_large_text = 2131165502;
	/**
	 * These three values are lower than the notification values above them, so nothing should
	 * assume that declaration order follows numeric order.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165335;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165336;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165337;
    
	/**
	 * 小滚动条的宽度
	 */
	public static final int fastscroll_default_thickness;
	/**
	 * 滚动条的边距
	 */
	public static final int fastscroll_margin;
	/**
	 * 滚动条的最小范围
	 */
	public static final int fastscroll_minimum_range;

	// 以下三项在静态块中赋值，不作为编译期常量
	static {
		// Each blank final field must be assigned exactly once here, or the class does not
		// compile. Classes that use these three fields read the current values after this class
		// initializes, so changing a value here does not require recompiling those classes.
		fastscroll_default_thickness = 2131165325;
		fastscroll_margin = 2131165326;
		fastscroll_minimum_range = 2131165327;
	}

}
