// Stand-in for a Play services internal (not served by any registry): a toString builder.
package s2;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** Builds ClassName{name=value, ...} from the pairs given to a(). */
    public static final class a_2 {
        private final Object object;
        private final List<String> parts = new ArrayList<>();

        public a_2(Object object) {
            this.object = l_2.h(object);
        }

        public a_2 a(Object value, String name) {
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return object.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
        }
    }
}
