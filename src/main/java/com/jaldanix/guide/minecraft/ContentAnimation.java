package com.jaldanix.guide.minecraft;

/**
 * How a page's content layout is brought in.
 */
public enum ContentAnimation {
	/**
	 * The only value; setupContentLayout leaves the layout untouched for it.
	 */
	NONE
}
