// Stands in for media3's DefaultAllocator (minified N1.f_2): hands on to a real one, trimming on reset, 64 KiB segments.
package N1;

import androidx.media3.exoplayer.upstream.Allocation;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public class f_2 implements Allocator {
    public final DefaultAllocator real = new DefaultAllocator(true, 65536);

    @Override public Allocation allocate() { return real.allocate(); }
    @Override public void release(Allocation allocation) { real.release(allocation); }
    @Override public void release(AllocationNode node) { real.release(node); }
    @Override public void trim() { real.trim(); }
    @Override public int getTotalBytesAllocated() { return real.getTotalBytesAllocated(); }
    @Override public int getIndividualAllocationLength() { return real.getIndividualAllocationLength(); }
}
