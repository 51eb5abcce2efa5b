#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would do.

Usage: android_res.py <project dir> <target dir>

1. Unpacks each aar that Maven copied into target/aars, and puts its classes.jar (and libs/*.jar)
   into target/classes, where every compile and test class path finds them. Classes still built
   against the old support library (SmartRefreshLayout) get its AndroidX names, as Jetifier would.
2. Copies each aar's res, rewritten so that Debian's aapt (API 29) reads it: folders for newer
   API levels dropped, android: attributes that API 29 lacks dropped (and kept under a plain name
   in styleables, so that the R fields the library code reads exist), <macro> expanded, forward
   @id/ references made @+id/, percent dimens made fractions.
3. Runs aapt once for the app, every library package and the module packages the code names: R.java into
   target/generated-sources/aapt, and the resource apk target/resources.ap_ that Robolectric loads.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                         text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


def unpack(aar, folder):
    if os.path.isdir(folder) and os.path.getmtime(folder) >= os.path.getmtime(aar):
        return
    shutil.rmtree(folder, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)


def extract_classes(folder, classes):
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or name.startswith("META-INF/"):
                    continue
                path = os.path.join(classes, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(name)
                with open(path, "wb") as f:
                    f.write(jetify(data) if name.endswith(".class") else data)


# Support-library names and their AndroidX names, as Jetifier maps them.
JETIFIER = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
# Sizes of the constant-pool entries other than Utf8, by tag.
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
            18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + CP_SIZES[tag]]
            pos += 1 + CP_SIZES[tag]
            index += tag in (5, 6)
        index += 1
    return bytes(out + data[pos:])


def api_level(folder_name):
    m = re.search(r"-v(\d+)$", folder_name)
    return int(m.group(1)) if m else 0


class Rewriter:
    def __init__(self, known):
        self.known = known
        self.unknown = {}  # attr name -> format, for the compat attrs file
        self.macros = {}
        self.fractions = set()

    def attr_ok(self, name):
        return not name.startswith("android:") or name[8:] in self.known

    def collect_macros(self, res):
        for folder in os.listdir(res):
            if not folder.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    self.macros[m.group(1)] = m.group(2).strip()
                self.fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text))

    def values(self, text):
        text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item name="\1" type="fraction">\2</item>', text)

        def styleable_attr(m):
            attrs = m.group(1)
            name = re.search(r'name="android:(\w+)"', attrs).group(1)
            fmt = re.search(r'format="([^"]*)"', attrs)
            rest = re.sub(r'\s*(format|name)="[^"]*"', "", attrs)
            if self.attr_ok("android:" + name):
                return '<attr name="android:%s"%s>' % (name, rest)
            self.unknown.setdefault("android_" + name, fmt.group(1) if fmt else None)
            return '<attr name="android_%s"%s>' % (name, rest)

        text = re.sub(r'<attr ([^>]*name="android:[^>]*)>', styleable_attr, text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if self.attr_ok("android:" + m.group(1)) else "", text)
        return text

    def xml(self, text):
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if self.attr_ok("android:" + m.group(1)) else "", text)
        text = re.sub(r'="@id/', '="@+id/', text)
        return text

    def expand(self, text):
        text = re.sub(r"@dimen/(\w+)", lambda m: "@fraction/" + m.group(1)
                      if m.group(1) in self.fractions else m.group(0), text)
        return re.sub(r"@macro/(\w+)", lambda m: self.macros.get(m.group(1), m.group(0)), text)

    def copy(self, src, dst):
        shutil.rmtree(dst, ignore_errors=True)
        os.makedirs(dst)
        for folder in sorted(os.listdir(src)):
            if api_level(folder) > MAX_API:
                continue
            os.makedirs(os.path.join(dst, folder))
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                if not f.endswith(".xml"):
                    shutil.copy(path, os.path.join(dst, folder, f))
                    continue
                text = self.expand(open(path, encoding="utf-8").read())
                text = self.values(text) if folder.startswith("values") else self.xml(text)
                open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)

    def compat_values(self, dst):
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
        for name, fmt in sorted(self.unknown.items()):
            fmt = fmt or "reference|color|dimension|float|integer|boolean|string|fraction"
            lines.append('    <attr name="%s" format="%s"/>' % (name, fmt))
        lines.append("</resources>")
        open(os.path.join(dst, "values", "attrs.xml"), "w").write("\n".join(lines) + "\n")


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def main():
    base, target = sys.argv[1], sys.argv[2]
    aars = os.path.join(target, "aars")
    work = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    gen = os.path.join(target, "generated-sources", "aapt")
    os.makedirs(classes, exist_ok=True)
    rewriter = Rewriter(framework_attrs())
    # Module R classes that the code names are made from the same table as the app's R.
    res_dirs, packages = [], ["com.jallenia.ad", "com.jallenia.tools", "com.qq.e"]
    names = sorted(f[:-4] for f in os.listdir(aars) if f.endswith(".aar"))
    for name in names:
        folder = os.path.join(work, name)
        unpack(os.path.join(aars, name + ".aar"), folder)
        extract_classes(folder, classes)
        if os.path.isdir(os.path.join(folder, "res")):
            rewriter.collect_macros(os.path.join(folder, "res"))
    for name in names:
        folder = os.path.join(work, name)
        res = os.path.join(folder, "res")
        if not os.path.isdir(res):
            continue
        rewriter.copy(res, os.path.join(folder, "res-aapt"))
        res_dirs.append(os.path.join(folder, "res-aapt"))
        package = manifest_package(os.path.join(folder, "AndroidManifest.xml"))
        if package not in packages:
            packages.append(package)
    rewriter.compat_values(os.path.join(work, "compat-res"))
    res_dirs.append(os.path.join(work, "compat-res"))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
    sys.exit(subprocess.run(cmd).returncode)


if __name__ == "__main__":
    main()
