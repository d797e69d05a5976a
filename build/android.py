#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

  android.py unpack TARGET      (android-libs) every TARGET/aars/*.aar: its classes into TARGET/classes,
                                its res/ (rewritten for aapt 1) and package name into TARGET/aar-res/<name>/
  android.py resources TARGET   (app) packages src/main/res with the AARs' res through Debian's aapt 1 into
                                TARGET/resources.ap_, pinning the ids of the committed R.java (public.xml);
                                writes the libraries' R classes to TARGET/generated-sources/r and
                                Robolectric's test_config.properties to TARGET/test-classes
"""
import io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.caltara.adorepartner"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(target):
    classes = os.path.join(target, "classes")
    res_out = os.path.join(target, "aar-res")
    shutil.rmtree(res_out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(os.path.join(target, "aars"))):
        name = aar[:-len(".aar")]
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for jar in jars:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as inner:
                    for entry in inner.infolist():
                        if entry.is_dir() or entry.filename == "META-INF/MANIFEST.MF":
                            continue
                        inner.extract(entry, classes)
            res_entries = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res_entries:
                continue
            dest = os.path.join(res_out, name)
            for n in res_entries:
                data = z.read(n)
                if n.endswith(".xml"):
                    data = _rewrite(n, data.decode("utf-8")).encode("utf-8")
                path = os.path.join(dest, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)
            with open(os.path.join(dest, "package.txt"), "w") as f:
                f.write(package)


def _rewrite(name, text):
    """The three things in newer AAR resources that aapt 1 refuses."""
    if "/values" in name:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def committed_ids():
    """(type, name) -> id from the committed R.java."""
    text = open(os.path.join(ROOT, "src/main/java/com/caltara/adorepartner/R.java")).read()
    ids = {}
    for block in re.finditer(r"class (\w+) \{(.*?)private \1\(\)", text, re.S):
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", block.group(2)):
            ids[(block.group(1), name)] = value
    return ids


def defined_resources(res_dir, values_only=False):
    """(type, R's name) -> the resource's own name, for what res_dir defines (R has underscores for dots)."""
    found = {}
    for folder in os.listdir(res_dir):
        kind = folder.split("-")[0]
        for fname in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, fname)
            if kind == "values":
                for item in ET.parse(path).getroot():
                    tag = item.get("type") if item.tag == "item" else item.tag
                    tag = {"string-array": "array", "integer-array": "array", "declare-styleable": None}.get(tag, tag)
                    if tag and item.get("name"):
                        found[(tag, item.get("name").replace(".", "_"))] = item.get("name")
            elif not values_only:
                found[(kind, fname.split(".")[0])] = fname.split(".")[0]
                if fname.endswith(".xml"):
                    for new_id in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                        found[("id", new_id)] = new_id
    return found


def resources(target):
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    ids = committed_ids()
    defined = defined_resources(app_res)
    declared = defined_resources(app_res, values_only=True)
    values = os.path.join(app_res, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "zz_ids.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name in sorted(ids):
            if kind == "id" and ("id", name) not in declared:
                f.write(f'  <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
            if kind == "id" or (kind, name) in defined:
                f.write(f'  <public type="{kind}" name="{defined.get((kind, name), name)}" id="{value}"/>\n')
        f.write("</resources>\n")
    aar_res = os.path.join(ROOT, "android-libs/target/aar-res")
    libs = sorted(os.listdir(aar_res))
    packages = sorted({open(os.path.join(aar_res, lib, "package.txt")).read().strip() for lib in libs})
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-S", app_res]
    for lib in libs:
        command += ["-S", os.path.join(aar_res, lib, "res")]
    command += ["--extra-packages", ":".join(packages), "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(command, check=True)
    os.remove(os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java"))
    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    {"unpack": unpack, "resources": resources}[sys.argv[1]](sys.argv[2])
