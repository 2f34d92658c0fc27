/*
 * Collects script statistics as string key-value pairs in one instance per thread, held in an
 * InheritableThreadLocal. getInstance lazily creates and binds it, putValue records entries,
 * toString joins them, and clear unbinds it so the next getInstance starts empty.
 */
package cz.quararia.platform.script.spi;

import java.util.HashMap;
import java.util.Map;

public class ScriptStatistics {

    private static final InheritableThreadLocal<ScriptStatistics> scrStat = new InheritableThreadLocal<ScriptStatistics>();
    private Map<String,String> stats = new HashMap<String, String>();

    private ScriptStatistics(){
    }

    public static ScriptStatistics getInstance(){
        ScriptStatistics inst = scrStat.get();
        if(inst == null){
            inst = new ScriptStatistics();
            scrStat.set(inst);
        }
        return inst;
    }

    public static void clear(){
        scrStat.remove();
    }


    public void putValue(String key, Object value){
        // A null value is stored as "N/A", never as null.
        stats.put(key, value != null? value.toString() : "N/A");
    }

    public String toString(){
        StringBuffer buf = new StringBuffer();
        for(Map.Entry<String,String> entry : stats.entrySet()) {
            buf.append(entry.getKey()).append("=").append(entry.getValue());
            buf.append("; ");
        }
        if(buf.length() == 0){
            return "";
        }
        // Cuts the trailing "; " after the last pair, e.g. "a=1; b=2; " becomes "a=1; b=2".
        return buf.substring(0,buf.length()-2);
    }
}
