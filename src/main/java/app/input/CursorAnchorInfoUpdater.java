/*
 * Assembles a CursorAnchorInfo from the stored text value, offset mapping, layout result and two
 * bounds rectangles, then sends it to the input method manager for the view held as the client's
 * backend. Callers fill those fields first. sendCursorAnchorInfo returns early, leaving
 * updatePending set, while the input method is inactive for that view or any of the five fields is
 * null. The builder, float array and Matrix are reused across calls, so each call resets the
 * builder and rewrites the matrix before use. The four boolean switches choose which optional
 * parts go into the result.
 */
package app.input;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import C.d_2;
import C.l_2;
import C.m_2;

import canvas.I_2;

public final class CursorAnchorInfoUpdater {

  public boolean isRequested;

  public boolean updatePending;

  public boolean insertionMarkerEnabled;

  public boolean includeCharacterBounds;

  public boolean includeEditorBounds;

  public boolean includeLayoutBounds;

  public I0.A_2 textFieldValue;
  public C0.E_2 layoutResult;
  public I0.t_2 offsetMapping;
  public a0.d_2 visibleBounds;
  public a0.d_2 editorBounds;

  public final d_2 node;
  public final XtreamClient client;

  public final Object lock;

  // Some mutable objects that will be re-used to avoid memory pressure
  public final CursorAnchorInfo.Builder infoBuilder;
  public final float[] transformMatrix;
  public final Matrix matrix;

  public CursorAnchorInfoUpdater(d_2 node, XtreamClient client) {
    this.node = node;
    this.client = client;

    this.lock = new Object();
    this.infoBuilder = new CursorAnchorInfo.Builder();
    this.transformMatrix = canvas.C_2.a();
    this.matrix = new Matrix();
  }

  public final void sendCursorAnchorInfo() {
    XtreamClient v = this.client;
    InputMethodManager inputMethodManager = v.getInputMethodManager();

    View view = (View) v.backend;
    if (!inputMethodManager.isActive(view)
        || this.textFieldValue == null
        || this.offsetMapping == null
        || this.layoutResult == null
        || this.visibleBounds == null
        || this.editorBounds == null) {
      return;
    }

    final float[] transformMatrix = this.transformMatrix;
    canvas.C_2.d(transformMatrix);

    // The coordinator is read from the node's observable holder, and it adds to the transform only
    // when present and its o() check passes; otherwise the array keeps what canvas.C_2.d left in
    // it.
    r0.q_2 coords = (r0.q_2) this.node.r.coordinator.getValue();
    if (coords != null) {
      if (!coords.o()) coords = null;
      if (coords != null) coords.q(transformMatrix);
    }

    float f = -this.editorBounds.a_3;
    canvas.C_2.h(transformMatrix, f, -this.editorBounds.b, 0.0F);

    // The float array must be finished, editor offset included, before it is copied into
    // offsetMatrix, because the builder receives only the Matrix.
    final Matrix offsetMatrix = this.matrix;
    I_2.v(offsetMatrix, transformMatrix);

    final I0.A_2 textFieldValue = this.textFieldValue;
    I0.t_2 offsetMapping = this.offsetMapping;
    C0.E_2 layout = this.layoutResult;
    a0.d_2 documentBounds = this.visibleBounds;
    a0.d_2 editorBounds = this.editorBounds;

    boolean markerEnabled = this.insertionMarkerEnabled;
    boolean characterBoundsEnabled = this.includeCharacterBounds;
    boolean effect = this.includeEditorBounds;
    boolean boundsEnabled = this.includeLayoutBounds;
    CursorAnchorInfo.Builder builder = this.infoBuilder;
    builder.reset();
    builder.setMatrix(offsetMatrix);

    long selection = textFieldValue.b;
    int cursorOffset = C0.G_2.e(selection);
    builder.setSelectionRange(cursorOffset, C0.G_2.d(selection));
    N0.h_2 rtl = N0.h_2.Rtl;
    // A negative cursor offset skips the marker. Flags use the CursorAnchorInfo bits: 1 when the
    // caret's top or bottom is inside documentBounds, 2 when either is outside, and 4 for
    // right-to-left text. A visible top with a hidden bottom gives 1|2 = 3, and both visible gives
    // 1.
    if (markerEnabled && cursorOffset >= 0) {
      int cursorOriginal = offsetMapping.f(cursorOffset);
      a0.d_2 cursorRect = layout.c(cursorOriginal);
      // The layout width is the high 32 bits of the packed layout.c value.
      float width = (int) (layout.c >> 32);
      float hPos = R2.D_2.t(cursorRect.a_3, 0.0F, width);
      boolean topVisible = l0.c_2.k(documentBounds, hPos, cursorRect.b);
      boolean bottomVisible = l0.c_2.k(documentBounds, hPos, cursorRect.d);
      boolean isRtl = layout.a(cursorOriginal) == rtl;
      int flags = topVisible || bottomVisible ? 1 : 0;
      if (!topVisible || !bottomVisible) {
        flags |= 2;
      }
      if (isRtl) {
        flags |= 4;
      }
      builder.setInsertionMarkerLocation(
          hPos, cursorRect.b, cursorRect.d, cursorRect.d, flags);
    }

    if (characterBoundsEnabled) {
      int composingEnd = -1;
      C0.G_2 composition = textFieldValue.c;
      int composingStart;
      if (composition != null) {
        composingStart = C0.G_2.e(composition.a);
      } else {
        composingStart = -1;
      }

      if (composition != null) {
        composingEnd = C0.G_2.d(composition.a);
      }

      // Skipped when there is no composition or its range is empty.
      if (composingStart >= 0 && composingStart < composingEnd) {
        builder.setComposingText(
            composingStart, textFieldValue.a.a.subSequence(composingStart, composingEnd));
        int firstMappedStart = offsetMapping.f(composingStart);
        int composingOriginalEnd = offsetMapping.f(composingEnd);
        // Holds one left, top, right, bottom quadruple per transformed offset. A composition at
        // 3..5 that maps to 3..5 gives 8 floats, and original index 4 reads bounds[4..7].
        float[] bounds = new float[(composingOriginalEnd - firstMappedStart) * 4];
        long originalRange = S2.t_2.s(firstMappedStart, composingOriginalEnd);
        layout.b.a(originalRange, bounds);

        for (int originalIndex = composingStart; originalIndex < composingEnd; originalIndex++) {
          int i3 = offsetMapping.f(originalIndex);
          int index = (i3 - firstMappedStart) * 4;
          float left = bounds[index];
          float top = bounds[index + 1];
          float right = bounds[index + 2];
          float bottom = bounds[index + 3];
          int flags;
          // Flag 1 needs a strict overlap with documentBounds on all four sides, so a box that
          // only touches an edge is not counted as visible.
          if (!(documentBounds.c <= left)
              && !(right <= documentBounds.a_3)
              && !(documentBounds.d <= top)
              && !(bottom <= documentBounds.b)) {
            flags = 1;
          } else {
            flags = 0;
          }

          if (!l0.c_2.k(documentBounds, left, top)
              || !l0.c_2.k(documentBounds, right, bottom)) {
            flags |= 2;
          }

          if (layout.a(i3) == rtl) {
            flags |= 4;
          }

          builder.addCharacterBounds(originalIndex, left, top, right, bottom, flags);
        }
      }
    }

    // Editor bounds and layout bounds are added only on API levels 33 and 34 or higher
    // respectively; on older devices both switches are ignored.
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= 33 && effect) {
      l_2.a(builder, editorBounds);
    }
    if (sdk >= 34 && boundsEnabled) {
      m_2.a(builder, layout, documentBounds);
    }

    final CursorAnchorInfo info = builder.build();
    v.getInputMethodManager().updateCursorAnchorInfo(view, info);
    // Cleared only after an update reaches the input method manager; the early return leaves it as
    // it was.
    this.updatePending = false;
  }
}
