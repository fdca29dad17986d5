/*
 * Holds shared, fixed theme values. Fourteen color longs are each produced once, at class
 * initialization, by passing a 32-bit hex literal to b0.J_2.d. Alongside them are a default color,
 * a font family and two gap sizes. None of these fields change at runtime, so screens read them
 * directly.
 */
package app.screens;

public abstract class ThemeColors {

   public static final long backgroundColor = b0.J_2.d(0xFF07070AL);
   public static final long surfaceColor    = b0.J_2.d(0xFF0D0B10L);
   public static final long primaryColor    = b0.J_2.d(0xFF15111AL);
   public static final long secondaryColor  = b0.J_2.d(0xFF1D1820L);
   public static final long accentColor     = b0.J_2.d(0xFF120F15L);
   public static final long errorColor      = b0.J_2.d(0xFF2A2330L);

   public static final long onPrimaryColor  = b0.J_2.d(0xFFF2C46DL);
   public static final long onSurfaceColor  = b0.J_2.d(0xFFB98A3AL);

   public static final long highlightColor  = b0.J_2.d(0xFF7A1424L);
   public static final long focusColor      = b0.J_2.d(0xFF3A0810L);
   public static final long disabledColor   = b0.J_2.d(0xFFF5EFE4L);
   public static final long hintColor       = b0.J_2.d(0xFFB9B0A2L);

   public static final long dividerColor    = b0.J_2.d(0xFF8A8278L);
   public static final long shadowColor     = b0.J_2.d(0xFFFF4D4FL);
   /** The theater cards' names for four of them (ThemeKt's TheaterCard and theater buttons). */
   public static final long theaterCard        = primaryColor;
   public static final long lightCard          = theaterCard;
   public static final long theaterFocusedCard = highlightColor;
   public static final long theaterText        = disabledColor;
   public static final long theaterAccent      = onPrimaryColor;
   /** The live dot before a focused ticket stub's programme. */
   public static final long markerColor        = shadowColor;
   public static final long textColor          = onPrimaryColor;
   /** The fixed palette's muted text (Orbit.textMuted's fixed-palette value). */
   public static final long textMuted          = hintColor;
   /** The game card's colours: its label (your team, a close game), league, details, watch prompt and a game on none of your channels. */
   public static final long yourTeamColor      = onPrimaryColor;
   public static final long closeGameColor     = shadowColor;
   public static final long leagueColor        = onSurfaceColor;
   public static final long detailColor        = hintColor;
   public static final long watchColor         = onPrimaryColor;
   public static final long unavailableColor   = dividerColor;
   /**
    * Unlike the colors above, these two fields reuse existing static values instead of converting
    * a literal.
    */
   public static final long defaultColor    = b0.t_2.c;
   public static final H0.l_2 fontFamily    = H0.p_2.c;
    public static final float largeGap = 4.0f;
    public static final float smallGap = 3.0f;
}
