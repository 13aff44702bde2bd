/*
 * A mutable static switch, on by default, that MyLog reads before every write.
 */
package symeto.appdataanalysis.util;

/**
 * Shared switches of the analytics module; logflag (manifest meta-data "logflag") turns MyLog on.
 */
public class FinalContent {
    public static boolean logflag = true;
}
