import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.*;

/**
 * Writes the R class of each AAR package, with only the symbols of that AAR's R.txt and the final
 * ids of the app's R.txt (what the Android Gradle plugin does for libraries).
 * Styleable arrays are rebuilt: framework attrs keep their id, the others get their final id, the
 * array is sorted and the index fields recomputed.
 * Usage: java AarRGen.java APP_R_TXT OUT_DIR SKIP_PACKAGES(colon-separated) AAR_DIR...
 */
public class AarRGen {
  public static void main(String[] args) throws Exception {
    Map<String, String> app = new HashMap<>(); // "type name" -> value
    Map<String, String> appArrays = new HashMap<>(); // styleable -> the app's array, final ids
    for (String line : Files.readAllLines(new File(args[0]).toPath())) {
      String[] p = line.split(" ", 4);
      if (p.length == 4 && p[0].equals("int")) app.put(p[1] + " " + p[2], p[3]);
      if (p.length == 4 && p[0].equals("int[]")) appArrays.put(p[2], p[3]);
    }
    File out = new File(args[1]);
    Set<String> skip = new HashSet<>(Arrays.asList(args[2].split(":")));
    Set<String> done = new HashSet<>();
    int missing = 0;
    for (int i = 3; i < args.length; i++) {
      File dir = new File(args[i]);
      File rtxt = new File(dir, "R.txt");
      File manifest = new File(dir, "AndroidManifest.xml");
      if (!rtxt.isFile() || !manifest.isFile()) continue;
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest.toPath()));
      if (!pm.find()) continue;
      String pkg = pm.group(1);
      if (skip.contains(pkg) || !done.add(pkg)) continue;
      List<String> lines = Files.readAllLines(rtxt.toPath());
      Map<String, String> localAttr = new HashMap<>(); // local id -> attr name
      for (String line : lines) {
        String[] p = line.split(" ", 4);
        if (p.length == 4 && p[0].equals("int") && p[1].equals("attr")) localAttr.put(p[3].toLowerCase(), p[2]);
      }
      Map<String, List<String[]>> byType = new TreeMap<>();
      Map<String, long[]> arrays = new HashMap<>();      // styleable -> final ids, in old order
      Map<String, int[]> order = new HashMap<>();        // styleable -> old index -> new index
      for (String line : lines) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        if (p[0].equals("int[]")) {
          // AARs' R.txt hold 0x0 for every id, so where the app's R.txt has the styleable, its
          // array and index fields (final ids, final order) are taken as they are.
          boolean fromApp = appArrays.containsKey(p[2]);
          if (fromApp) p[3] = appArrays.get(p[2]);
          String body = p[3].replaceAll("[{}\\s]", "");
          String[] ids = body.isEmpty() ? new String[0] : body.split(",");
          long[] fin = new long[ids.length];
          for (int k = 0; k < ids.length; k++) {
            long local = Long.decode(ids[k]);
            if (fromApp || local < 0x7f000000L) { fin[k] = local; continue; }
            String name = localAttr.get(ids[k].toLowerCase());
            String v = name == null ? null : app.get("attr " + name);
            if (v == null) missing++;
            fin[k] = v == null ? 0 : Long.decode(v);
          }
          Integer[] idx = new Integer[fin.length];
          for (int k = 0; k < idx.length; k++) idx[k] = k;
          Arrays.sort(idx, Comparator.comparingLong(k -> fin[k]));
          int[] newPos = new int[fin.length];
          for (int k = 0; k < idx.length; k++) newPos[idx[k]] = k;
          long[] sorted = new long[fin.length];
          for (int k = 0; k < idx.length; k++) sorted[k] = fin[idx[k]];
          arrays.put(p[2], sorted);
          order.put(p[2], newPos);
          byType.computeIfAbsent("styleable", t -> new ArrayList<>()).add(new String[] {"int[]", p[2], null});
        } else if (p[1].equals("styleable")) {
          String v = app.get("styleable " + p[2]);
          byType.computeIfAbsent("styleable", t -> new ArrayList<>()).add(new String[] {"int", p[2], v == null ? p[3] : v});
        } else {
          String v = app.get(p[1] + " " + p[2]);
          if (v == null) { missing++; v = "0"; }
          byType.computeIfAbsent(p[1], t -> new ArrayList<>()).add(new String[] {"int", p[2], v});
        }
      }
      StringBuilder sb = new StringBuilder("/* Written by build/AarRGen.java. */\npackage " + pkg + ";\n\npublic final class R {\n");
      for (var e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String[] s : e.getValue()) {
          if (s[0].equals("int[]")) {
            sb.append("    public static final int[] ").append(s[1]).append(" = {");
            long[] a = arrays.get(s[1]);
            for (int k = 0; k < a.length; k++) sb.append(k == 0 ? "" : ",").append(String.format("0x%08x", a[k]));
            sb.append("};\n");
          } else if (e.getKey().equals("styleable")) {
            String owner = ownerOf(s[1], order.keySet());
            int old = Integer.parseInt(s[2]);
            int v = owner == null || old >= order.get(owner).length ? old : order.get(owner)[old];
            sb.append("    public static final int ").append(s[1]).append(" = ").append(v).append(";\n");
          } else {
            sb.append("    public static final int ").append(s[1]).append(" = ").append(s[2]).append(";\n");
          }
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      File f = new File(out, pkg.replace('.', '/') + "/R.java");
      f.getParentFile().mkdirs();
      Files.writeString(f.toPath(), sb.toString());
    }
    System.err.println("AarRGen: " + done.size() + " packages, " + missing + " symbols missing from the app R.txt");
  }

  /** The styleable an index field belongs to: the longest styleable name that prefixes it. */
  static String ownerOf(String field, Set<String> styleables) {
    String best = null;
    for (String s : styleables)
      if (field.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
    return best;
  }
}
