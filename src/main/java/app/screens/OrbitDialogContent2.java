/*
 * Builds the body of an OrbitDialog inside the caller's column scope. The top row holds the title,
 * sized from a 1.0F modifier, next to the subtitle in the primary colour. A fixed line of key
 * hints follows, and then a padded row with two columns side by side: the first hosts
 * headerContent and the second hosts footerContent. Every layout node is opened with the same
 * steps (node create or reuse, measure policy, locals, key hash, modifier) and closed with
 * composer.q(true), so openings and closings must stay paired.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class OrbitDialogContent2 implements b4.f_2 {
  public final float padding;
  public final String title;
  public final String subtitle;
  public final Q.a_2 headerContent;
  public final Q.a_2 footerContent;

  public OrbitDialogContent2(float padding, String title, String subtitle, Q.a_2 headerContent, Q.a_2 footerContent) {
    this.padding = padding;
    this.title = title;
    this.subtitle = subtitle;
    this.headerContent = headerContent;
    this.footerContent = footerContent;
  }

  @Override
  public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
    u.s scope = (u.s) scopeArg;
    ComposerImpl composer = (ComposerImpl) composerArg;
    int changed = ((Number) changedArg).intValue();
    c4.k_2.e(scope, "$this$OrbitDialog");
    // Both branches return the same unit value, so a caller cannot tell a skipped body from an
    // emitted one.
    boolean skippable = (changed & 17) == 16;
    if (!skippable || !composer.C()) {
      U.f_2 centerVertically = U.b_2.t;
      U.l_2 modifier = U.l_2.a;
      RowMeasurePolicy rowMeasurePolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
      int keyHash = composer.P;
      I.k0_2 locals = composer.n();
      U.o_2 materialized = U.a_2.d(modifier, composer);
      t0.h_2.i.getClass();
      t0.f_2 nodeFactory = t0.g.b;
      // The node is created with nodeFactory when composer.O is set and reused otherwise. The
      // setters after it always run in the same order, and all four nodes below repeat that order.
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.h0();
      }
      t0.e setMeasurePolicy = t0.g.f;
      I.d_2.b0(composer, setMeasurePolicy, rowMeasurePolicy);
      t0.e setLocals = t0.g.e_2;
      I.d_2.b0(composer, setLocals, locals);
      t0.e setKeyHash = t0.g.g;
      // The key hash is written only on creation or when the value read back differs from keyHash,
      // so an unchanged node gets no extra update.
      if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      t0.e setModifier = t0.g.d;
      I.d_2.b0(composer, setModifier, materialized);
      U.o_2 weight = u.N_2.b(1.0F);
      ThemeKt.SizedText(title, 20, 0L, true, weight, 0, composer, 3120, 36);
      Orbit.instance.getClass();
      long primary = Orbit.primaryColor();
      ThemeKt.SizedText(subtitle, 16, primary, true, null, 0, composer, 3120, 48);
      // This closes the header row before the hint text, so the hint becomes a sibling of that row
      // in the caller's column rather than a child of it.
      composer.q(true);
      // The hint string is fixed and does not depend on any field; only its colour comes from
      // Orbit.
      ThemeKt.SizedText("OK ticks a row  \u00b7  Right for actions  \u00b7  Back closes without changing anything", 12,
          Orbit.textColor(), false, null, 0, composer, 54, 56);
      U.o_2 paddedModifier = androidx.compose.foundation.layout.g.e(modifier, padding);
      // Padding applies only to this second row, so the header row and the hint line stay
      // unpadded.
      RowMeasurePolicy rowMeasurePolicy2 = u.M_2.b(u.i_2.g(16), U.b_2.s, composer, 6);
      int keyHash2 = composer.P;
      I.k0_2 locals2 = composer.n();
      U.o_2 materialized2 = U.a_2.d(paddedModifier, composer);
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.h0();
      }
      I.d_2.b0(composer, setMeasurePolicy, rowMeasurePolicy2);
      I.d_2.b0(composer, setLocals, locals2);
      if (composer.O || !c4.k_2.a(composer.L(), keyHash2)) {
        ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
      }
      I.d_2.b0(composer, setModifier, materialized2);
      U.o_2 weight2 = u.N_2.b(1.0F);
      // One FillElement is combined into the modifiers of both columns, so they share the same
      // fill setting.
      FillElement fill = androidx.compose.foundation.layout.g.b;
      U.o_2 weightedFill = weight2.e(fill);
      u.b_2 top = u.i_2.b;
      U.e start = U.b_2.v;
      ColumnMeasurePolicy columnMeasurePolicy = u.q_2.a(top, start, composer, 0);
      int keyHash3 = composer.P;
      I.k0_2 locals3 = composer.n();
      U.o_2 materialized3 = U.a_2.d(weightedFill, composer);
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.h0();
      }
      I.d_2.b0(composer, setMeasurePolicy, columnMeasurePolicy);
      I.d_2.b0(composer, setLocals, locals3);
      if (composer.O || !c4.k_2.a(composer.L(), keyHash3)) {
        ComposeHelpers.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
      }
      I.d_2.b0(composer, setModifier, materialized3);
      // Both content lambdas get the same columnScope and the fixed flag value 6, whatever this
      // call's changed bits are.
      u.s columnScope = u.s.a;
      Integer flags = 6;
      headerContent.g(columnScope, composer, flags);
      // This ends the first column, so the second column opens as its sibling inside the padded
      // row.
      composer.q(true);
      U.o_2 scrollModifier = O3.I_2.l0(androidx.compose.foundation.layout.g.m(modifier, 250).e(fill), O3.I_2.P(composer));
      ColumnMeasurePolicy columnMeasurePolicy2 = u.q_2.a(u.i_2.g(6), start, composer, 6);
      int keyHash4 = composer.P;
      I.k0_2 locals4 = composer.n();
      U.o_2 materialized4 = U.a_2.d(scrollModifier, composer);
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.h0();
      }
      I.d_2.b0(composer, setMeasurePolicy, columnMeasurePolicy2);
      I.d_2.b0(composer, setLocals, locals4);
      if (composer.O || !c4.k_2.a(composer.L(), keyHash4)) {
        ComposeHelpers.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
      }
      I.d_2.b0(composer, setModifier, materialized4);
      Integer flags2 = 6;
      footerContent.g(columnScope, composer, flags2);
      // The two closings end the second column and then the padded row; dropping either one leaves
      // the node nesting unbalanced.
      composer.q(true);
      composer.q(true);
    } else {
      composer.P();
    }
    return N3.p_2.a;
  }
}
