// Stand-in for the Youmi ad SDK's banner: a plain, empty view, since there are no ads here.
package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize adSize) {
		super(context);
	}
}
