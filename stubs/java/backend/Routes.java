/*
 * Stand-in for the school's backend: the table of actions (module/action -> handler), written
 * from what the app's callers send and read.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {

    private Routes() {
    }

    static void register(Api api) {
        UserActions.register(api);
        HomeActions.register(api);
        SchoolActions.register(api);
        CourseActions.register(api);
        ConsultActions.register(api);
        MediaActions.register(api);
    }

    static void add(Api api, String path, Api.Action a) {
        api.actions.put(path.toLowerCase(), a);
    }

    /** Filters a list by the given (field, value) pairs; empty values are ignored. */
    static List<Map<String, Object>> where(List<Map<String, Object>> l, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) {
            boolean keep = true;
            for (int i = 0; i + 1 < kv.length; i += 2) {
                Object want = kv[i + 1];
                if (want == null || want.toString().isEmpty()) continue;
                Object have = m.get((String) kv[i]);
                if (have instanceof Number || want instanceof Number) {
                    if (Api.num(have) != Api.num(want)) keep = false;
                } else if (!String.valueOf(have).equals(want.toString())) {
                    keep = false;
                }
            }
            if (keep) out.add(m);
        }
        return out;
    }
}
