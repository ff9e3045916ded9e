/*
 * Rewrites AAR resource folders in place so the older aapt accepts them. main loads the framework
 * attribute names into known, then runs fixRes on each res dir in three passes. First, folders
 * qualified for a newer API are deleted. Next, macro definitions from all values folders are
 * gathered into the shared macros map. Last, each remaining XML file is rewritten through
 * fixValues or fixOther. macros must be filled before any file is rewritten, because inline reads
 * it while attribute values and text are changed.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Rewrites an AAR's res/ (written for aapt2) so that Debian's aapt (v1) accepts it.
 * Usage: java AarResFix.java API KNOWN_ANDROID_ATTRS_FILE RES_DIR...
 * - drops res folders qualified for an API above the linked framework's;
 * - &lt;id name=x/&gt; becomes &lt;item type="id" name=x/&gt;; macros are inlined;
 * - android: attributes the framework does not know are dropped, and so is format on android: attrs;
 * - fraction dimens become typed items; @id/ references in non-values XML become @+id/.
 */
public class AarResFix {
  /**
   * Framework attribute names without the android: prefix; every check strips those 8 characters
   * with substring(8) before the lookup.
   */
  static Set<String> known = new HashSet<>();
  static Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    int api = Integer.parseInt(args[0]);
    known.addAll(Files.readAllLines(new File(args[1]).toPath()));
    for (int i = 2; i < args.length; i++) fixRes(new File(args[i]), api);
  }

  static void fixRes(File res, int api) throws Exception {
    File[] dirs = res.listFiles(File::isDirectory);
    if (dirs == null) return;
    // Each res dir sees only its own macros; without this, an earlier AAR's definitions would fill
    // in names this one never defined.
    macros.clear();
    List<File> kept = new ArrayList<>();
    for (File d : dirs) {
      // Matches a -vN qualifier that ends the name or is followed by another qualifier; with api
      // 30, values-v31 is deleted while values-v21 and values-night stay.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("-v(\\d+)(-|$)").matcher(d.getName());
      // Deleted folders never reach kept, so the macro and rewrite passes skip them.
      if (m.find() && Integer.parseInt(m.group(1)) > api) { deleteTree(d); continue; }
      kept.add(d);
    }
    for (File d : kept) {
      if (!d.getName().startsWith("values")) continue;
      for (File f : xmlFiles(d)) {
        Document doc = parse(f);
        // A file that fails to parse is left untouched.
        if (doc == null) continue;
        NodeList ms = doc.getElementsByTagName("macro");
        for (int i = 0; i < ms.getLength(); i++) {
          Element e = (Element) ms.item(i);
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
    for (File d : kept) {
      boolean values = d.getName().startsWith("values");
      for (File f : xmlFiles(d)) {
        Document doc = parse(f);
        if (doc == null) continue;
        boolean changed = values ? fixValues(doc) : fixOther(doc.getDocumentElement());
        // Only changed files are written back, so the others keep their exact bytes.
        if (changed) write(doc, f);
      }
    }
  }

  static boolean fixValues(Document doc) {
    boolean changed = false;
    Element root = doc.getDocumentElement();
    // children returns a snapshot list, so removing or replacing e inside the loop does not skip
    // its siblings.
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); changed = true; continue; }
      if (tag.equals("id")) { rename(doc, e, "id"); changed = true; continue; }
      // For example, a dimen of 50% becomes an item of type dimen with format fraction.
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        Element n = rename(doc, e, "dimen");
        n.setAttribute("format", "fraction");
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          String name = a.getAttribute("name");
          // Of a repeated attr name, only the first entry is kept.
          if (!seen.add(name) || (name.startsWith("android:") && !known.contains(name.substring(8)))) {
            e.removeChild(a); changed = true; continue;
          }
          if (name.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
        }
      }
      if (tag.equals("style")) {
        for (Element item : children(e)) {
          String name = item.getAttribute("name");
          if (name.startsWith("android:") && !known.contains(name.substring(8))) { e.removeChild(item); changed = true; }
        }
      }
      // Elements handled by a continue above are not scanned for macros.
      changed |= replaceMacrosInText(e);
    }
    return changed;
  }

  /**
   * Only text nodes are rewritten, and the walk visits every descendant depth-first.
   */
  static boolean replaceMacrosInText(Node n) {
    boolean changed = false;
    if (n.getNodeType() == Node.TEXT_NODE) {
      String v = n.getNodeValue();
      String r = inline(v);
      if (!r.equals(v)) { n.setNodeValue(r); changed = true; }
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= replaceMacrosInText(c);
    return changed;
  }

  static boolean fixOther(Element e) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    List<String> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      String name = a.getName();
      // Names are collected here and removed after the loop, because removing from the live
      // NamedNodeMap while indexing it would shift the indices.
      if (name.startsWith("android:") && !known.contains(name.substring(8))) { drop.add(name); continue; }
      String v = a.getValue();
      String r = inline(v);
      // Only a value starting with @id/ changes, e.g. @id/title becomes @+id/title.
      if (r.startsWith("@id/")) r = "@+id/" + r.substring(4);
      if (!r.equals(v)) { a.setValue(r); changed = true; }
    }
    for (String d : drop) { e.removeAttribute(d); changed = true; }
    for (Element c : children(e)) changed |= fixOther(c);
    return changed;
  }

  static String inline(String v) {
    // Repeats so macros that point at other macros are expanded, stopping after 10 rounds in case
    // of a cycle; if a is @macro/b and b is 12dp, round one yields @macro/b and round two 12dp.
    for (int depth = 0; depth < 10 && v.contains("@macro/"); depth++) {
      StringBuilder sb = new StringBuilder();
      // An undefined name becomes @null; quoteReplacement keeps any $ or \ in a macro value
      // literal.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
      while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  /** Replaces e by an &lt;item type=TYPE&gt; with the same attributes and content. */
  static Element rename(Document doc, Element e, String type) {
    Element n = doc.createElement("item");
    n.setAttribute("type", type);
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) n.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    while (e.getFirstChild() != null) n.appendChild(e.getFirstChild());
    // The loop above moves each child, because appendChild detaches it from e; the new item then
    // takes e's place among its siblings.
    e.getParentNode().replaceChild(n, e);
    return n;
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) out.add((Element) c);
    return out;
  }

  static List<File> xmlFiles(File d) {
    // A folder that cannot be listed gives an empty list.
    File[] fs = d.listFiles((x, n) -> n.endsWith(".xml"));
    return fs == null ? List.of() : Arrays.asList(fs);
  }

  static Document parse(File f) {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
    } catch (Exception e) {
      return null;
    }
  }

  static void write(Document doc, File f) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(doc), new StreamResult(f));
  }

  /**
   * Children are removed first, since File.delete fails on a non-empty directory.
   */
  static void deleteTree(File f) {
    File[] cs = f.listFiles();
    if (cs != null) for (File c : cs) deleteTree(c);
    f.delete();
  }
}
