#!/usr/bin/env python3
"""Android steps of the Maven build (maven-antrun-plugin calls this in process-sources).

1. Unpacks every AAR that maven-dependency-plugin copied into target/aar-files: its classes.jar
   and libs/*.jar go into target/classes (META-INF/services files merged), so that both compilers
   and the tests see them; its res/ and manifest stay in target/aar/<name>/.
2. Runs aapt over the app's resources and the libraries': the app's R
   (org.landevia.app.tigerduck.fdroid.R), the same R under every library package whose classes
   read their own, and target/resources.ap_, the resource package that Robolectric loads.
3. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
files, aars, classes = f"{target}/aar-files", f"{target}/aar", f"{target}/classes"
rdir = f"{target}/generated-sources/r"
os.makedirs(classes, exist_ok=True)
services = {}

def extract_jar(data_or_path):
    with zipfile.ZipFile(data_or_path) as jar:
        for name in jar.namelist():
            if name.endswith("/"):
                continue
            if name.startswith("META-INF/services/"):
                services.setdefault(name, []).append(jar.read(name).decode())
                continue
            if name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/(\w+)", dump))

def fit_to_framework(xml):
    """Library resources that name framework attributes newer than aapt's framework: a
    styleable keeps its slot under a local attribute (R is renamed back below), other uses go."""
    text = open(xml, encoding="utf-8").read()
    new = lambda m: m.group(1) in framework_attrs
    fixed = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if new(m) else
                   f'<attr name="android_{m.group(1)}_compat" format="float"/>', text)
    fixed = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if new(m) else "", fixed)
    fixed = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if new(m) else "", fixed)
    # aapt (v1) knows <item type="id">, not the newer <id> tag
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', fixed)
    if fixed != text:
        open(xml, "w", encoding="utf-8").write(fixed)

shutil.rmtree(aars, ignore_errors=True)
packages, res_dirs = [], []
for aar in sorted(glob.glob(f"{files}/*.aar")):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(aars, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [f"{dest}/classes.jar"] + sorted(glob.glob(f"{dest}/libs/*.jar")):
        if os.path.exists(jar):
            extract_jar(jar)
    manifest = f"{dest}/AndroidManifest.xml"
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    if os.path.isdir(f"{dest}/res") and os.listdir(f"{dest}/res"):
        res_dirs.append(f"{dest}/res")
        # aapt links against the API 29 framework: variants for newer API levels stay out
        # (their names stay: a file no older variant has moves into the plain directory)
        for variant in sorted(glob.glob(f"{dest}/res/*-v[0-9]*")):
            if int(re.search(r"-v(\d+)", variant).group(1)) > 29:
                plain = re.sub(r"-v\d+$", "", variant)
                for res in os.listdir(variant):
                    if "/values" not in variant and not glob.glob(f"{plain}/{os.path.splitext(res)[0]}.*") and os.path.isdir(plain):
                        shutil.move(f"{variant}/{res}", f"{plain}/{res}")
                shutil.rmtree(variant)
        for xml in glob.glob(f"{dest}/res/*/*.xml"):
            fit_to_framework(xml)
for name, parts in services.items():
    out = os.path.join(classes, name)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(p.strip() for p in parts) + "\n")

shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", rdir,
       "-M", f"{base}/src/main/AndroidManifest.xml", "-S", f"{base}/src/main/res",
       "-A", f"{base}/src/main/assets"]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "--extra-packages", ":".join(["org.landevia.app.tigerduck"] + packages),
        "-F", f"{target}/resources.ap_"]
subprocess.run(cmd, check=True)
for java in glob.glob(f"{rdir}/**/R.java", recursive=True):
    text = open(java, encoding="utf-8").read()
    open(java, "w", encoding="utf-8").write(re.sub(r"_android_(\w+)_compat\b", r"_android_\1", text))

tools = f"{target}/test-classes/com/android/tools"
os.makedirs(tools, exist_ok=True)
with open(f"{tools}/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
            f"android_resource_apk={target}/resources.ap_\n"
            f"android_merged_assets={base}/src/main/assets\n"
            "android_custom_package=org.landevia.app.tigerduck.fdroid\n")
