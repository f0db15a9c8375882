/*
 * Prepares library classes and Android resources ahead of compilation, in a fixed order driven by
 * main. Each AAR under out/aar-files/main and out/aar-files/test is unpacked afresh and its jars
 * are extracted into classes or test-classes. Main-scope libraries that have res get those
 * resources rewritten into out/aar-res. The app's res is copied to out/app-res and given a
 * values/public.xml, then runAapt builds R sources and resources.ap_ from the app res plus each
 * rewritten library res. base and out are static and assigned first in main, and the later steps
 * read them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class paths,
 * rewrites their res for Debian's aapt 1, pins the first commit's resource ids, runs aapt (R.java
 * and resources.ap_) and writes Robolectric's test_config.properties.
 * Usage: java build/AndroidPrep.java PROJECT_DIR BUILD_DIR
 */
public class AndroidPrep {
  /**
   * Project directory and build directory, both made absolute in main before any other method
   * reads them.
   */
  static Path base, out;
  /**
   * Framework resource package passed to aapt with -I, and also dumped by lStarStub to look for
   * the lStar attribute.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    out = Paths.get(args[1]).toAbsolutePath();
    List<Path> libRes = new ArrayList<>();
    Set<String> extraPackages = new TreeSet<>();
    // Test-scope AARs only add classes to test-classes; the scope check below stops them before
    // any manifest or res handling.
    for (String scope : List.of("main", "test")) {
      Path dir = out.resolve("aar-files/" + scope);
      if (!Files.isDirectory(dir)) continue;
      Path classes = out.resolve(scope.equals("main") ? "classes" : "test-classes");
      // list sorts its entries, so AARs are handled in name order. A later jar overwrites
      // same-named class files from an earlier one.
      for (Path aar : list(dir)) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path x = out.resolve("aar/" + scope + "/" + name);
        // The unpack directory is cleared first, so files from an earlier run of a changed AAR do
        // not linger.
        deleteTree(x);
        unzip(aar, x);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(x.resolve("classes.jar"))) jars.add(x.resolve("classes.jar"));
        if (Files.isDirectory(x.resolve("libs"))) jars.addAll(list(x.resolve("libs")));
        for (Path jar : jars) unzipClasses(jar, classes);
        if (!scope.equals("main")) continue;
        String pkg = manifestPackage(x.resolve("AndroidManifest.xml"));
        // The package is added only when the library's own classes refer to its R. The TreeSet
        // keeps the names sorted and unique for the --extra-packages argument.
        if (pkg != null && hasR(jars, pkg.replace('.', '/'))) extraPackages.add(pkg);
        // A missing or empty res folder is skipped, so it never becomes an -S directory for aapt.
        if (Files.isDirectory(x.resolve("res")) && !list(x.resolve("res")).isEmpty()) {
          Path res = out.resolve("aar-res/" + name + "/res");
          deleteTree(res.getParent());
          rewriteRes(x.resolve("res"), res);
          libRes.add(res);
        }
      }
    }
    Path appRes = out.resolve("app-res");
    deleteTree(appRes);
    // copyTree creates app-res even when src/main/res does not exist, and writePublicXml and the
    // -S argument both need that directory.
    copyTree(base.resolve("src/main/res"), appRes);
    writePublicXml(appRes);
    runAapt(appRes, libRes, extraPackages);
    // This runs only after aapt has produced resources.ap_. run throws on a failed aapt, so no
    // properties file is written then.
    Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_custom_package=com.kama.chat\n");
  }

  static List<Path> list(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  /**
   * Reverse lexical order puts every child before its parent, so each directory is already empty
   * when it is deleted. A missing path is a no-op.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    Files.createDirectories(to);
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * An entry whose normalized target leaves the destination, such as a name starting with "../",
   * is skipped. A repeated entry overwrites the earlier copy.
   */
  static void unzip(Path zip, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = to.resolve(e.getName()).normalize();
        if (!t.startsWith(to)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * META-INF/MANIFEST.MF is not copied, so jar manifests are not merged into the class directory.
   * The same check as in unzip drops entries that resolve outside it.
   */
  static void unzipClasses(Path jar, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path t = to.resolve(e.getName()).normalize();
        if (!t.startsWith(to)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Takes the first package="..." anywhere in the manifest text. A missing manifest or a missing
    // attribute gives null, and the library then gets no extra R package.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** Whether the library's classes use its own R (bytes "pkg/R$" or "pkg/R;"). */
  static boolean hasR(List<Path> jars, String pkgPath) throws IOException {
    // ISO-8859-1 maps each char to one byte. For package a.b the patterns are a/b/R$, as in a
    // nested class a/b/R$string, and a/b/R;, as in the descriptor La/b/R;.
    byte[] a = (pkgPath + "/R$").getBytes(StandardCharsets.ISO_8859_1);
    byte[] b = (pkgPath + "/R;").getBytes(StandardCharsets.ISO_8859_1);
    for (Path jar : jars) {
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          if (!e.getName().endsWith(".class")) continue;
          byte[] data = in.readAllBytes();
          // The scan stops at the first matching class in any jar.
          if (indexOf(data, a) >= 0 || indexOf(data, b) >= 0) return true;
        }
      }
    }
    return false;
  }

  /**
   * Plain byte-by-byte search that returns the first offset of pat in data, or -1. The loop bound
   * keeps a match from running past the end, so data shorter than pat gives -1.
   */
  static int indexOf(byte[] data, byte[] pat) {
    outer:
    for (int i = 0; i + pat.length <= data.length; i++) {
      for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }

  /** Copies a library's res, rewritten into what aapt 1 accepts (BUILD-NOTES section 1). */
  static void rewriteRes(Path from, Path to) throws IOException {
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    List<Path> files;
    try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    // Macros are collected from every values folder before any file is rewritten. This lets an
    // @macro reference resolve even when its definition is in a file walked later. A repeated
    // macro name keeps the last value seen.
    for (Path p : files) {
      if (p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = macro.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2));
      }
    }
    // The pattern matches a version qualifier followed by another qualifier or the end of the
    // name. With the check below, values-v31 and layout-v30 are dropped, while drawable-v24 and
    // values-v29 are kept.
    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher("");
    for (Path p : files) {
      String folder = p.getParent().getFileName().toString();
      if (v.reset(folder).find() && Integer.parseInt(v.group(1)) > 29) continue;
      Path t = to.resolve(from.relativize(p).toString());
      Files.createDirectories(t.getParent());
      if (!p.toString().endsWith(".xml")) { Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      String x = Files.readString(p);
      if (folder.startsWith("values")) {
        // Both the self-closing form and the empty-body form of <id name="x"> become <item
        // type="id" name="x"/>.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        x = macro.matcher(x).replaceAll("");
        // A dimen whose value ends in % becomes a fraction item. For example, <dimen
        // name="w">50%</dimen> becomes <item name="w" type="dimen" format="fraction">50%</item>.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Only attr tags that name an android: attribute lose their format attribute, e.g. <attr
        // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
        // quoteReplacement keeps any $ or \ in the tag literal.
        Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^\"]*\"[^>]*>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll(" format=\"[^\"]*\"", "")));
        a.appendTail(sb);
        x = sb.toString();
      } else {
        // Outside values folders, "@id/ references become "@+id/, which declares the id when no
        // other file does.
        x = x.replace("\"@id/", "\"@+id/");
      }
      Matcher r = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
      StringBuilder sb = new StringBuilder();
      while (r.find()) r.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      r.appendTail(sb);
      Files.writeString(t, sb.toString());
    }
  }

  /**
   * values/public.xml pinning each resource the app defines to the id the first commit's tables
   * give it (com/live/rain/R$layout.java etc., app/rong/imkit/R$string.java).
   */
  static void writePublicXml(Path res) throws IOException {
    Map<String, Set<String>> defined = new HashMap<>();
    // An item is counted under its type attribute. An item without one, such as a style's child
    // item, is skipped by the check below.
    Pattern valueName = Pattern.compile("<(string|dimen|color|item|style|array|string-array|integer-array|bool|integer|plurals)\\b[^>]*\\bname=\"([^\"]+)\"[^>]*>");
    Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
    for (Path dir : list(res)) {
      // The type is the folder name up to its first qualifier, so drawable-hdpi and drawable both
      // count as drawable.
      String type = dir.getFileName().toString().split("-")[0];
      for (Path f : list(dir)) {
        if (type.equals("values")) {
          Matcher m = valueName.matcher(Files.readString(f));
          while (m.find()) {
            String t = m.group(1);
            if (t.equals("item")) {
              Matcher ta = typeAttr.matcher(m.group());
              if (!ta.find()) continue;
              t = ta.group(1);
            }
            defined.computeIfAbsent(t, k -> new HashSet<>()).add(m.group(2));
          }
        } else {
          // A file resource is named by its file name up to the first dot, so bg.9.png gives bg.
          defined.computeIfAbsent(type, k -> new HashSet<>()).add(f.getFileName().toString().replaceAll("\\..*$", ""));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);");
    Map<String, String> tables = new LinkedHashMap<>();
    // LinkedHashMap keeps the order layout, dimen, drawable, mipmap, string, so public.xml lists
    // its entries in the same order on every run.
    for (String t : List.of("layout", "dimen", "drawable", "mipmap")) tables.put(t, "src/main/java/com/live/rain/R$" + t + ".java");
    tables.put("string", "src/main/java/app/rong/imkit/R$string.java");
    for (Map.Entry<String, String> e : tables.entrySet()) {
      Path table = base.resolve(e.getValue());
      if (!Files.exists(table)) continue;
      Set<String> names = defined.getOrDefault(e.getKey(), Set.of());
      Matcher m = field.matcher(Files.readString(table));
      while (m.find()) {
        // Only fields whose name the app res defines for that type are pinned, and a missing table
        // file contributes nothing.
        if (names.contains(m.group(1))) {
          sb.append("  <public type=\"").append(e.getKey()).append("\" name=\"").append(m.group(1))
              .append("\" id=\"").append(m.group(2)).append("\"/>\n");
        }
      }
    }
    sb.append("</resources>\n");
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/public.xml"), sb.toString());
  }

  static void runAapt(Path appRes, List<Path> libRes, Set<String> extraPackages) throws Exception {
    // -m with -J writes R sources into package directories under generated-sources/aapt, and -f
    // overwrites existing output.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
    Path stub = lStarStub();
    if (stub != null) cmd.addAll(List.of("-I", stub.toString()));
    Path gen = out.resolve("generated-sources/aapt");
    // Cleared first, so R files for packages no longer listed do not stay behind.
    deleteTree(gen);
    Files.createDirectories(gen);
    cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString(), "-S", appRes.toString()));
    // The app res is the first -S directory, ahead of every library res. --auto-add-overlay admits
    // resources that only the later directories define.
    for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    // Package names are joined with colons, e.g. a.b and c.d give a.b:c.d.
    if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
    run(cmd);
  }

  /** A package "android" that declares attr lStar (0x01010647) for framework-res of API 29. */
  static Path lStarStub() throws Exception {
    // Output is read in full before waitFor. The exit code of the dump is not checked, only its
    // text.
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    // When the framework already declares lStar, no stub is built and null is returned, so runAapt
    // adds no second -I.
    if (dump.contains("android:attr/lStar:")) return null;
    Path dir = out.resolve("aapt-stub");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("stubres/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("stubres/values/public.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
        + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
    Path apk = dir.resolve("lstar-stub.apk");
    // The stub manifest names its package android. -x asks aapt for extending, non-application
    // resource ids, and run throws if packaging fails.
    run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("stubres").toString(), "-F", apk.toString()));
    return apk;
  }

  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout and read to the end before waitFor. Lines are printed before
    // the exit code is checked, so a failure still shows aapt's messages.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    for (String line : log.split("\n")) {
      if (!line.isBlank() && !line.contains("ResourceType W") && !line.contains("Package not found for resource")) System.out.println(line);
    }
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
  }
}
