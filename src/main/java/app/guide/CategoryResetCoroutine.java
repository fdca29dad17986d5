/*
 * Coroutine body that keeps a selected category valid against a list of entries. It scans the
 * entries once per run and writes "__all__" into the selection state when no entry's j field
 * equals the selected string. Both values come from shared state holders, so the outcome depends
 * on their contents at the moment invokeSuspend runs.
 */
package app.guide;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.Iterator;
import java.util.List;

/** Resets the category filter to "__all__" when the list has more than 3 entries and none matches the selection. */
public final class CategoryResetCoroutine extends Q3.j_2 implements X3.e {
    public final I.Z_2 channelsState;
    public final I.Z_2 selectedState;

    public CategoryResetCoroutine(I.Z_2 channelsState, I.Z_2 selectedState, O3.d_2 continuation) {
        super(2, continuation);
        this.channelsState = channelsState;
        this.selectedState = selectedState;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new CategoryResetCoroutine(this.channelsState, this.selectedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance with the same two holders, and invoke runs it at once and
        // returns unit whatever the body yields.
        CategoryResetCoroutine categoryResetCoroutine = (CategoryResetCoroutine) create((h4.x_2) obj, (O3.d_2) obj2);
        K3.o_2 unit = K3.o_2.a;
        categoryResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        float columnWidth = GuideScreenKt.ChannelColumnWidth;
        I.R0_2 channels = channelsState;
        // Lists of three or fewer entries are never checked, so a stale selection survives there;
        // with four entries the scan runs.
        if (((List) channels.getValue()).size() > 3) {
            List channelList = (List) channels.getValue();
            I.Z_2 selected = selectedState;
            boolean categoryStillExists = false;
            if (channelList == null || !channelList.isEmpty()) {
                Iterator it = channelList.iterator();
                while (it.hasNext()) {
                    // Each element's j field is compared through Y3.l_2.a, and the first match
                    // stops the loop.
                    if (Y3.l_2.a(((K3.h_2) it.next()).j, (String) selected.getValue())) {
                        categoryStillExists = true;
                        break;
                    }
                }
            }
            if (!categoryStillExists) {
                selected.setValue("__all__");
            }
        }
        return K3.o_2.a;
    }
}
