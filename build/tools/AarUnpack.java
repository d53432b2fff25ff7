import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Run with JDK 11+ source launcher: java AarUnpack.java <dir with *.aar> <explode dir> <classes dir>
 *  Explodes each AAR into <explode dir>/<aar name>/ and merges its classes.jar and libs/*.jar into <classes dir>. */
public class AarUnpack {
  public static void main(String[] a) throws IOException {
    Path in = Paths.get(a[0]), out = Paths.get(a[1]), classes = Paths.get(a[2]);
    Files.createDirectories(classes);
    Files.createDirectories(out);
    java.util.TreeSet<String> rPackages = new java.util.TreeSet<>();
    // Both output directories already exist at this point even when the input directory is
    // missing, but then no r-packages.txt is written.
    if (!Files.isDirectory(in)) return;
    try (DirectoryStream<Path> aars = Files.newDirectoryStream(in, "*.aar")) {
      for (Path aar : aars) {
        // Example: foo-1.0.aar is extracted into <explode dir>/foo-1.0.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = out.resolve(name);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
          for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            Path t = dir.resolve(e.getName()).normalize();
            // Rejects any entry whose normalized path leaves the archive's folder, such as one
            // starting with ../.
            if (!t.startsWith(dir)) throw new IOException("bad entry " + e.getName());
            String n = e.getName();
            // resources for API 30 and up name attributes that Debian's aapt (API 29) does not know
            if (n.matches("res/[^/]*-v(3\\d|[4-9]\\d)(-[^/]*)?/.*")) continue;
            Files.createDirectories(t.getParent());
            if (n.matches("res/values[^/]*/[^/]+\\.xml")) Files.writeString(t, fixValuesForAapt1(new String(z.readAllBytes(), "UTF-8")));
            else Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            // The jar is merged from its extracted copy right away, so a later jar overwrites
            // same-named classes.
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) mergeJar(t, classes);
          }
        }
        // a library whose R.txt is not empty gets an R class in its manifest package (as AGP does)
        Path rTxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
          java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
          if (m.find()) rPackages.add(m.group(1));
        }
      }
    }
    // The TreeSet sorts and deduplicates the packages, so an empty set writes an empty file.
    Files.writeString(out.resolve("r-packages.txt"), String.join(":", rPackages));
  }
  /** aapt (v1, Debian's) fixups: it rejects aapt2's <id name=".."/> and knows no attributes newer than
   *  API 29 (its framework-res.apk), e.g. android:lStar (API 31) in androidx.core's ColorStateListItem. */
  static String fixValuesForAapt1(String xml) {
    // Example: <id name="foo"/> becomes <item type="id" name="foo"/>.
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    xml = xml.replaceAll("[ \\t]*<attr\\s+name=\"android:lStar\"\\s*/>\\r?\\n?", "");
    return xml;
  }

  static void mergeJar(Path jar, Path classes) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Each jar's manifest and module descriptors are left out of the merged directory.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path t = classes.resolve(n).normalize();
        if (!t.startsWith(classes)) throw new IOException("bad entry " + n);
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
