/*
 * Stores every argument of one HomeScreenKt.MenuButton call and replays them each time it is
 * invoked with a ComposerImpl and an Integer. The same button can then be drawn again with
 * identical inputs. Only the composer comes from the caller, and the changed value is always
 * derived from the stored changedFlags.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

public final class HomeScreenRenderer implements X3.e {
	public final String title;
	public final String subtitle;
	public final boolean enabled;
	public final Integer iconRes;
	public final long backgroundColor;
	public final X3.a_2 onClick;
	public final U.o_2 modifier;
	public final X3.a_2 onLongClick;
	public final int changedFlags;
	public final int defaultFlags;

	public HomeScreenRenderer(String title, String subtitle, boolean enabled, Integer iconRes, long backgroundColor, X3.a_2 onClick, U.o_2 modifier, X3.a_2 onLongClick, int changedFlags, int defaultFlags) {
		this.title = title;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.iconRes = iconRes;
		this.backgroundColor = backgroundColor;
		this.onClick = onClick;
		this.modifier = modifier;
		this.onLongClick = onLongClick;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposerImpl composer = (ComposerImpl) composerArg;
		((Integer) changedArg).getClass();
		// The low bit is always set before I.d_2.f0 converts the flags, so changedFlags 6 enters
		// as 7 and 7 stays 7.
		int f0 = I.d_2.f0(changedFlags | 1);
		X3.a_2 onLongClick = this.onLongClick;
		// defaultFlags is passed through unchanged as MenuButton's last argument.
		int defaultFlags = this.defaultFlags;
		HomeScreenKt.MenuButton(title, subtitle, enabled, iconRes, backgroundColor, onClick, modifier, onLongClick, composer, f0, defaultFlags);
		return K3.o_2.a;
	}
}
