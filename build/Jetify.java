import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

/**
 * What the Android Gradle plugin's Jetifier does to a library built against the support library
 * (arouter-api): its references to android.support classes point at their androidx successors.
 * Files without such references are left alone, so it can run on every build.
 * Usage: java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
 *   --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED Jetify.java DIR...
 */
public class Jetify {
  static final Map<String, String> MAP = Map.of(
      "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
      "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
      "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
      "android/support/annotation/NonNull", "androidx/annotation/NonNull",
      "android/support/annotation/Nullable", "androidx/annotation/Nullable",
      "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

  public static void main(String[] args) throws Exception {
    List<Path> files = new ArrayList<>();
    for (String dir : args) {
      if (!Files.isDirectory(Paths.get(dir))) continue;
      try (Stream<Path> s = Files.walk(Paths.get(dir))) {
        s.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
      }
    }
    for (Path f : files) {
      byte[] in = Files.readAllBytes(f);
      if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
      ClassReader reader = new ClassReader(in);
      ClassWriter writer = new ClassWriter(0);
      reader.accept(new ClassRemapper(writer, new SimpleRemapper(MAP)), 0);
      Files.write(f, writer.toByteArray());
    }
  }
}
