/*
 * Reads the kernel's CPU description as text, which EmulatorCheckUtil scans for vendor names.
 */
package com.lib.core.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class CommandUtil {

    private CommandUtil() {
    }

    /**
     * The text of /proc/cpuinfo, or "" when it cannot be read.
     */
    public static String readCpuInfo() {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // Any read error discards the lines already read, so callers get either the whole file
            // or nothing.
            return "";
        }
        return sb.toString();
    }
}
