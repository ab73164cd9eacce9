// Stand-in for a Play services internal (not served by any registry): a toString builder.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class Objects {
    private Objects() {
    }

    /** Builds ClassName{name=value, ...} from the pairs given to add(). */
    public static final class ToStringHelper {
        private final Object object;
        private final List<String> parts = new ArrayList<>();

        public ToStringHelper(Object object) {
            this.object = Preconditions.checkNotNull(object);
        }

        /**
         * This takes the value first, then the name; the real add takes the name first.
         */
        public ToStringHelper add(Object value, String name) {
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return object.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
        }
    }
}
