// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.plugin.PluginDownloader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.plugin;

public interface PluginDownloader {
    default void checkFreeSpace() throws java.io.IOException { }
    default java.io.File createCacheFile(java.lang.String a0, boolean a1) throws java.io.IOException { return null; }
    default void deleteFileByName(java.lang.String a0) { }
    default void deleteVersionFile(java.lang.String a0, java.lang.String a1) { }
    default java.lang.String getFilePath(java.lang.String a0) { return null; }
    default java.lang.String getVersionDir(java.lang.String a0, java.lang.String a1) { return null; }
    default java.lang.String install(java.lang.Object a0) throws com.kwad.library.solder.lib.ext.PluginError.InstallError { return null; }
    default boolean isValidPlugin(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return false; }
    default void deleteVersion(java.lang.String a0, java.lang.String a1) { }
    default java.lang.String downloadPlugin(java.lang.Object a0) { return null; }
    default java.lang.String getCandidatePath(java.lang.String a0, java.lang.String a1) { return null; }
    default java.lang.String getPluginDir(java.lang.String a0) { return null; }
    default boolean hasCandidate(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return false; }
    default boolean isVersionValid(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return false; }
    default void removeCandidate(java.lang.String a0, java.lang.String a1) { }
    default java.lang.String install(com.kwad.library.solder.lib.plugin.Plugin2 a0) throws com.kwad.library.solder.lib.ext.PluginError.InstallError { return null; }
}
