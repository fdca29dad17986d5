// Stands in for kotlin.sequences.TransformingSequence (minified; source a, transformer b).
package j4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class p_2 implements Sequence<Object> {
    public final Sequence a;
    public final b4.c_2 b;

    public p_2(Sequence source, b4.c_2 transformer) {
        this.a = source;
        this.b = transformer;
    }

    public Iterator<Object> iterator() {
        Iterator<?> source = a.iterator();
        return new Iterator<Object>() {
            public boolean hasNext() {
                return source.hasNext();
            }

            public Object next() {
                return b.b(source.next());
            }
        };
    }
}
