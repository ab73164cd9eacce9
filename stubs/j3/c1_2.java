// Stand-in for the measurement service's flag list (not served by any registry).
package j3;

import java.util.ArrayList;
import java.util.List;

public final class c1_2 {
    public static final List a = new ArrayList();
}
