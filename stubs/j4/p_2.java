// Stands in for kotlin.sequences.TransformingSequence (minified; source a, transformer b).
package j4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class p_2 implements Sequence<Object> {
    public final Sequence a;
    public final kotlin.jvm.functions.Function1 b;

    public p_2(Sequence source, kotlin.jvm.functions.Function1 transformer) {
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
                return b.invoke(source.next());
            }
        };
    }
}
