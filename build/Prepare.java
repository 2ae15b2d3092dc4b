// Build step run by Maven (exec-maven-plugin, generate-sources): lays out what the Kotlin and Java
// compilers and Robolectric need, since no Android Gradle plugin is at hand here.
//  1. copies src/main/java and stubs/java into target/src, less the files named in build/excluded.txt
//     (or the list given as the second argument);
//  2. unzips each library AAR's classes.jar and libs/*.jar into target/classes (test AARs into
//     target/test-classes), removing what the last run unzipped first; the SmartRefreshLayout AARs,
//     published against the old support library, get their class references moved to AndroidX, as
//     Jetifier would;
//  3. rewrites each AAR's res/ for Debian's aapt1 (shared/BUILD.md) and links the app's resources
//     with them into com.jaltevia.jaltevia.R, app.R and target/resources.ap_;
//  4. writes each library's R class from its R.txt with the final ids;
//  5. writes the test_config.properties that Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * framework-res.apk is used twice: aapt dumps it to learn the framework attribute names, and
     * the package step includes it with -I so that android: references resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * main sets these before any step runs, and every path below is resolved against them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory; without it main fails at once with an index error.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // copySources must run before linkResources, because it empties target/src, where steps 3
        // and 4 later write the R classes.
        copySources(Paths.get(args.length > 1 ? args[1] : base.resolve("build/excluded.txt").toString()));
        unzipClasses("main", target.resolve("classes"));
        unzipClasses("test", target.resolve("test-classes"));
        linkResources();
        // The file is written under test-classes so that it is on the test classpath at the
        // com/android/tools path.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The manifest and the resource APK from step 3 are named by absolute path, so the file
        // only fits this checkout.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.jaltevia.jaltevia\n");
    }

    // ---- 1. sources ----
    static void copySources(Path excludedList) throws IOException {
        // Each line that is not blank and does not start with # is one path relative to a source
        // root, compared exactly with the walked files. For example, "app/Foo.kt" excludes that
        // file under either root.
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(excludedList)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Path out = target.resolve("src");
        // Removing the previous copy drops files that have since been excluded or deleted from the
        // sources.
        deleteTree(out);
        // Both roots go into one tree, and a root that does not exist is skipped. Files.copy is
        // called without REPLACE_EXISTING, so a file with the same relative path under both roots
        // makes it throw.
        for (String root : List.of("src/main/java", "stubs/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String rel = dir.relativize(f).toString();
                    if (excluded.contains(rel)) continue;
                    Path to = out.resolve(rel);
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                }
            }
        }
    }

    // ---- 2. classes ----
    static void unzipClasses(String scope, Path into) throws IOException {
        // The list names every file the last run unzipped for this scope. Deleting exactly those
        // removes stale library classes while leaving the compiled classes in the same directory.
        Path list = target.resolve("unzipped-" + scope + ".txt");
        if (Files.exists(list)) for (String p : Files.readAllLines(list)) Files.deleteIfExists(Paths.get(p));
        List<String> written = new ArrayList<>();
        // AARs arrive sorted by path, so when two carry the same entry, the later one's copy wins,
        // since Files.write truncates.
        for (Path aar : aars(scope)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar and any .jar under libs/ are unpacked; the last argument
                    // turns on jetifying by the AAR's file-name prefix.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unzipJar(zip.getInputStream(e), into, written,
                                aar.getFileName().toString().startsWith("io.github.scwang90."));
                }
            }
        }
        // The list is written even when empty, so the next run's cleanup always matches this run's
        // output.
        Files.createDirectories(list.getParent());
        Files.write(list, written);
    }

    static void unzipJar(InputStream in, Path into, List<String> written, boolean jetify) throws IOException {
        // The nested jar is read straight from the AAR entry's stream, with no temporary file.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Every jar carries its own manifest, and they would all land on the same path, so
            // manifests are skipped.
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            Path to = into.resolve(e.getName());
            Files.createDirectories(to.getParent());
            byte[] data = zin.readAllBytes();
            // Only class files are rewritten; other entries in the same jar are copied byte for
            // byte.
            Files.write(to, jetify && e.getName().endsWith(".class") ? jetify(data) : data);
            written.add(to.toString());
        }
    }

    // support-library names -> AndroidX names, most specific first
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class names in a class file's constant pool; the rest of the file refers to the pool by index only. */
    static byte[] jetify(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the minor and major version are copied as read.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of slots, and slot 0 is unused, so the
        // loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // readUTF and writeUTF use the class-file Utf8 layout (a two-byte length, then
                    // modified UTF-8), so a changed text gets its new length. The mappings apply
                    // in table order, which is why specific names come before their package
                    // prefixes: "android/support/v4/view/ViewPager" becomes
                    // "androidx/viewpager/widget/ViewPager" and then no longer matches the later
                    // "android/support/v4/view/" entry.
                    String utf = in.readUTF();
                    for (String[] m : JETIFIER) utf = utf.replace(m[0], m[1]);
                    out.writeUTF(utf);
                }
                // Class, String, MethodType, Module and Package entries hold one two-byte index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // A MethodHandle entry holds a one-byte reference kind and a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Integer, Float, the three member references, NameAndType, Dynamic and
                // InvokeDynamic each take four bytes.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take eight bytes and two slots, so the index skips the next
                // slot.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag leaves the rest of the pool unsizable, so the class is not
                // written half-parsed.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // The access flags, fields, methods and attributes follow unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static List<Path> aars(String scope) throws IOException {
        Path dir = target.resolve("aars/" + scope);
        // A scope without an aars directory yields no AARs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order across runs; both the class overwrite order and the order of
            // -S folders depend on it.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // ---- 3. resources ----
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * linkResources fills this before any XML is rewritten, and replaceUnknown reads it.
     */
    static Set<String> frameworkAttrs;
    /**
     * Maps each macro name to its trimmed text, gathered from every library's values files. A name
     * defined twice keeps the last definition read.
     */
    static Map<String, String> macros = new HashMap<>();

    /**
     * res is null when no resource file of the AAR was kept, and rTxt is empty when the AAR has no
     * R.txt.
     */
    record Lib(String pkg, Path res, List<String> rTxt) {}

    static void linkResources() throws Exception {
        frameworkAttrs = new HashSet<>();
        // Collects the attribute names whose spec line carries exactly that flags value. Any other
        // android: attribute counts as unknown and is stripped from library XML.
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000")
                .matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK), true));
        while (m.find()) frameworkAttrs.add(m.group(1));

        Path libres = target.resolve("libres");
        deleteTree(libres);
        List<Lib> libs = new ArrayList<>();
        // Files are held until every AAR has been read, because one library's XML can use a macro
        // defined in another. Insertion order keeps the write order stable.
        Map<String, byte[]> pending = new LinkedHashMap<>();
        for (Path aar : aars("main")) {
            String name = aar.getFileName().toString().replace(".aar", "");
            String pkg = null;
            List<String> rTxt = List.of();
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // The package comes from the first package="..." attribute in the manifest
                        // text.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().toList();
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // The second path segment is the resource folder, for example "values-v21"
                        // for "res/values-v21/values.xml".
                        String dir = n.split("/")[1];
                        Matcher vm = VERSION_QUALIFIER.matcher(dir);
                        // Folders qualified above API 29 are dropped whole: "values-v31" is
                        // skipped, while "values-v21" and "drawable-night-v29" are kept.
                        if (vm.find() && Integer.parseInt(vm.group(1)) > 29) continue;
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml") && dir.startsWith("values")) collectMacros(data);
                        pending.put(name + "/" + n, data);
                        hasRes = true;
                    }
                }
            }
            // An AAR without a manifest package gets no R class, and its extracted resources are
            // not passed to aapt.
            if (pkg != null) libs.add(new Lib(pkg, hasRes ? libres.resolve(name + "/res") : null, rTxt));
        }
        for (Map.Entry<String, byte[]> e : pending.entrySet()) {
            Path to = libres.resolve(e.getKey());
            Files.createDirectories(to.getParent());
            // The folder name decides the layout-only and values-only rewrites.
            String dir = to.getParent().getFileName().toString();
            // Every .xml file is decoded as UTF-8 and rewritten; other files, such as images, are
            // copied as they are.
            if (e.getKey().endsWith(".xml")) Files.writeString(to, rewrite(dir, new String(e.getValue(), StandardCharsets.UTF_8)));
            else Files.write(to, e.getValue());
        }

        // aapt writes the app's R, plus one for package app through --extra-packages, beneath -J;
        // both folders exist before it runs.
        Files.createDirectories(target.resolve("src/com/jaltevia/jaltevia"));
        Files.createDirectories(target.resolve("src/app"));
        Path rsym = target.resolve("rsym");
        Files.createDirectories(rsym);
        // -m puts R.java under package folders, --auto-add-overlay lets library folders add
        // resources the app lacks, and --output-text-symbols writes the final table as rsym/R.txt.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", target.resolve("src").toString(), "--output-text-symbols", rsym.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", "app"));
        // Assets and the app's resources are added only where those folders exist, with the app's
        // -S before the libraries'.
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Lib lib : libs) if (lib.res() != null) cmd.addAll(List.of("-S", lib.res().toString()));
        run(cmd, false);

        // This link's symbol table holds the final ids that the library R classes must repeat.
        writeLibraryRClasses(libs, Files.readAllLines(rsym.resolve("R.txt")));
    }

    static void collectMacros(byte[] data) {
        // Only macros whose body contains no tag are matched, since [^<]* stops at the first one.
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(data, StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    // The rewrites of shared/BUILD.md that aapt1 needs in newer library resources.
    static String rewrite(String dir, String xml) {
        // Macro definitions are removed and their uses are inlined; a use whose name was never
        // collected stays as written.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey(), e.getValue());
        // Both the self-closing and the open-close form of <id> are handled: <id name="a"/>
        // becomes <item name="a" type="id"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item name=\"$1\" type=\"id\"/>");
        // format is removed from references to android: attributes, whichever order the two XML
        // attributes come in.
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:\\w+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        // This runs before the unknown-attribute pass, so the lStar reference survives as a local
        // float attribute named android_lStar instead of being dropped.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // drop android: attributes that API 29 does not know, from styles, styleables and XML attributes
        xml = replaceUnknown(xml, "\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
        xml = replaceUnknown(xml, "\\s*<attr name=\"android:(\\w+)\"\\s*/>");
        // This pass applies to every XML file, layouts and drawables included. xmlns:android is
        // untouched because the pattern needs whitespace directly before android:.
        xml = replaceUnknown(xml, "\\s+android:(\\w+)=\"[^\"]*\"");
        // Every @id/ reference in a layout becomes @+id/, so an id used before the view that
        // declares it is still created.
        if (dir.startsWith("layout")) xml = xml.replace("\"@id/", "\"@+id/");
        if (dir.startsWith("values"))
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        return xml;
    }

    static String replaceUnknown(String xml, String regex) {
        Matcher m = Pattern.compile(regex).matcher(xml);
        // Group 1 is the attribute name. appendReplacement treats $ and backslashes specially, so
        // a kept match is quoted to go back verbatim, and an unknown one is replaced with nothing.
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- 4. library R classes ----
    static void writeLibraryRClasses(List<Lib> libs, List<String> finalSymbols) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : finalSymbols) {
            // A line reads "int id title 0x7f0a0001" or "int[] styleable Foo { 0x…, … }". The
            // limit of 4 keeps an array's brace list whole as the value; the key is the type plus
            // the name.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, Map<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            // The app's own package already gets its R from aapt.
            if (lib.pkg().equals("com.jaltevia.jaltevia")) continue;
            // AARs sharing a package merge into one R. TreeMaps sort packages, types and names, so
            // the output is the same across runs.
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(lib.pkg(), k -> new TreeMap<>());
            for (String line : lib.rTxt()) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = values.get(p[1] + " " + p[2]);
                // A library symbol absent from the final table is left out of its R.
                if (v == null) continue;
                // An array keeps aapt's brace list as its initializer.
                String decl = p[0].equals("int[]") ? "public static final int[] " + p[2] + " = " + v + ";"
                        : "public static final int " + p[2] + " = " + v + ";";
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue().values()) sb.append("    ").append(decl).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // The R file is written into target/src beside the copied sources, so it compiles with
            // them.
            Path to = target.resolve("src/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(to.getParent());
            Files.writeString(to, sb.toString());
        }
    }

    // ---- helpers ----
    static String run(List<String> cmd, boolean quiet) throws Exception {
        // Standard error is merged into the output, so a failure prints both.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waiting, so a child that writes more than the pipe
        // holds cannot stall.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The message names the program and its first argument only, for example "failed: aapt
            // package"; the full output has already gone to stderr.
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
        // quiet keeps the long dump used for frameworkAttrs off the console.
        if (!quiet && !out.isBlank()) System.out.println(out);
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory is not an error.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each entry before its parent, so every directory is empty
            // when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
