/*
 * Lists named int constants whose values rise with the sorted names, from 2131689472 to
 * 2131689518, with gaps between some of them. All of them are compile-time constants that javac
 * copies into the classes reading them, so a changed value takes effect only after those classes
 * are recompiled.
 */
package app.databinding3;

public final class DrawableIds {

	public static final int api_bg_full_native = 2131689472;

	public static final int api_icon_close_gray = 2131689473;

	public static final int api_icon_close_shadow = 2131689474;

	/**
	 * This field skips 2131689475, so the four api_ values are not contiguous.
	 */
	public static final int api_icon_progress = 2131689476;

	public static final int ic_launcher = 2131689482;

	/**
	 * The three open__ values (2131689499 to 2131689501) run straight on into the phrase_ values
	 * with no gap.
	 */
	public static final int open__icon_cunchu = 2131689499;

	public static final int open__icon_map = 2131689500;

	public static final int open__icon_sheb = 2131689501;

	/**
	 * The twelve phrase_ values run from 2131689502 to 2131689513 with no gap.
	 */
	public static final int phrase_bg_content = 2131689502;

	public static final int phrase_bg_gold = 2131689503;

	public static final int phrase_bg_main = 2131689504;

	public static final int phrase_bg_remaining = 2131689505;

	public static final int phrase_bg_title = 2131689506;

	public static final int phrase_btn_red = 2131689507;

	public static final int phrase_icon_answer_nor = 2131689508;

	public static final int phrase_icon_answer_sel = 2131689509;

	public static final int phrase_icon_reward = 2131689510;

	public static final int phrase_icon_text_nor = 2131689511;
	
	public static final int phrase_icon_text_sel = 2131689512;
	
	public static final int phrase_title_home = 2131689513;

	/**
	 * After a gap of 4 from phrase_title_home, the two tab__ values take 2131689517 and
	 * 2131689518, the highest in the class.
	 */
	public static final int tab__ic_03 = 2131689517;
	
	public static final int tab__ic_04 = 2131689518;

}
