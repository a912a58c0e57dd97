/*
 * Builds a values/public.xml that pins resource ids for aapt: first it collects the integer
 * constants from every R$*.java under the source root, keyed as type/name, then it lists what the
 * res folder defines, and finally it writes a public entry for each pinned key found there. Pinned
 * ids missing from res also get an id item, so every pinned id is written. Non-id keys that res
 * lacks are dropped.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step before aapt: reads the first commit's R$* pieces (the id table of the resource table
 * they were cut from) and writes values/public.xml into the copied res folder, so that every
 * resource that res/ defines keeps the id the pieces give it. Every pinned view id is declared as
 * an id item too, since aapt takes a public id only for a resource that values define.
 *
 * Usage: java tools/PinnedIds.java SOURCE_ROOT RES_DIR
 */
public class PinnedIds {
    /**
     * Takes decimal or 0x-prefixed hex constants; Long.decode later reads both forms.
     */
    private static final Pattern FIELD =
            Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    private static final Pattern VALUE = Pattern.compile(
            "<(string|string-array|integer-array|array|plurals|color|dimen|bool|integer|attr|style|drawable)\\s+name=\"([\\w.]+)\"");
    /**
     * Two alternatives cover either attribute order: type before name fills groups 1 and 2, name
     * before type fills groups 3 and 4.
     */
    private static final Pattern ITEM = Pattern.compile("<item\\s+[^>]*?type=\"(\\w+)\"[^>]*?name=\"(\\w+)\"|<item\\s+[^>]*?name=\"(\\w+)\"[^>]*?type=\"(\\w+)\"");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        Path res = Paths.get(args[1]);
        Map<String, Long> pinned = new TreeMap<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = p.getFileName().toString();
                if (!name.startsWith("R$") || !name.endsWith(".java")) {
                    continue;
                }
                // Strips the "R$" prefix and ".java" suffix, e.g. "R$drawable.java" gives
                // "drawable".
                String type = name.substring(2, name.length() - 5);
                Matcher m = FIELD.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                while (m.find()) {
                    // A key seen in a later file overwrites the earlier id.
                    pinned.put(type + "/" + m.group(1), Long.decode(m.group(2)));
                }
            }
        }

        Set<String> defined = new TreeSet<>();
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                // Drops folder qualifiers, e.g. "drawable-hdpi" gives "drawable" and "values-zh"
                // gives "values", so values folders of any qualifier are parsed as XML.
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String name = f.getFileName().toString();
                        if (!type.equals("values")) {
                            // File resources are named up to the first dot, e.g. "icon.9.png"
                            // gives "drawable/icon".
                            defined.add(type + "/" + name.substring(0, name.indexOf('.')));
                            continue;
                        }
                        String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                        Matcher m = VALUE.matcher(xml);
                        while (m.find()) {
                            String t = m.group(1);
                            // Both typed array tags are stored under the single type "array".
                            t = t.equals("string-array") || t.equals("integer-array") ? "array" : t;
                            // Dots become underscores so the key has the same form as the R field
                            // name.
                            defined.add(t + "/" + m.group(2).replace('.', '_'));
                        }
                        m = ITEM.matcher(xml);
                        while (m.find()) {
                            defined.add(m.group(1) != null ? m.group(1) + "/" + m.group(2) : m.group(4) + "/" + m.group(3));
                        }
                    }
                }
            }
        }

        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeMap keeps the output sorted by type, then name.
        for (Map.Entry<String, Long> e : pinned.entrySet()) {
            String[] tn = e.getKey().split("/");
            boolean id = tn[0].equals("id");
            // This branch adds the id item and then falls through to its public line.
            if (id && !defined.contains(e.getKey())) {
                out.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            } else if (!id && !defined.contains(e.getKey())) {
                continue;
            }
            out.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                    .append("\" id=\"0x").append(Long.toHexString(e.getValue())).append("\"/>\n");
        }
        out.append("</resources>\n");
        // Creates values if absent; Files.write replaces any existing public.xml.
        Path values = res.resolve("values");
        Files.createDirectories(values);
        Files.write(values.resolve("public.xml"), out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
