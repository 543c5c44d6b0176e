import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes aapt2's --stable-ids file from the R.java files of the tree, so that the linked
 * resources keep the ids that the compiled R classes hold.
 * Run with the JDK's single-file launcher: java StableIds.java PACKAGE OUT R.java [R.java ...]
 * In style names an underscore before a capital is written as the dot it stands for ("Theme_X" is "Theme.X").
 */
public class StableIds {
  static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
  static final Pattern FIELD = Pattern.compile("static final int (\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+);");

  public static void main(String[] args) throws IOException {
    Map<String, String> ids = new TreeMap<>();
    for (int i = 2; i < args.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Path.of(args[i]))) {
        Matcher c = CLASS.matcher(line);
        if (c.find()) type = c.group(1);
        Matcher f = FIELD.matcher(line);
        if (type == null || type.equals("styleable") || !f.find()) continue;
        String name = type.equals("style") ? f.group(1).replaceAll("_(?=[A-Z])", ".") : f.group(1);
        long value = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        ids.put(args[0] + ":" + type + "/" + name, String.format("0x%08x", value));
      }
    }
    List<String> lines = new ArrayList<>();
    ids.forEach((k, v) -> lines.add(k + " = " + v));
    Files.createDirectories(Path.of(args[1]).toAbsolutePath().getParent());
    Files.write(Path.of(args[1]), lines);
  }
}
