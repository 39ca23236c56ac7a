package com.jaldanix.guide.minecraft;

import android.content.Context;

/**
 * Looks up the app's drawables by name, such as the "list" icon that the pages show in their
 * action bar.
 */
public class ListProvider {
	/**
	 * Returns the id of the drawable resource with the given name, or 0 if the app has none.
	 */
	public int getIcon(Context context, String name) {
		// The name is looked up at run time, so a misspelled name gives 0 rather than a build
		// error.
		return context.getResources().getIdentifier(name, "drawable",
				context.getPackageName());
	}
}
