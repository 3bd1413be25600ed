#!/usr/bin/env python3
"""Refills build/left-out.txt: compiles what is in the build, leaves out each source file the
compilers report an error in, and repeats until the rest compiles (files are only taken out, so
run it with an empty list, `python3 build/left-out.py --all`, to bring every file that compiles
back in). Paths are relative to src/main/java."""
import os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.abspath(__file__)) + "/..")
listed = "build/left-out.txt"
if "--all" in sys.argv:
    open(listed, "w").close()
out = set(l.strip() for l in open(listed) if l.strip())
error = re.compile(r"^\[ERROR\] (?:file://)?\S*?/(?:included-src|src/main/java)/(\S+?\.(?:kt|java))[:\[]")
while True:
    run = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    log = run.stdout + run.stderr
    bad = {m.group(1) for line in log.splitlines() for m in [error.match(line)] if m}
    if run.returncode == 0:
        break
    if not bad - out:
        sys.exit("the build fails with no file to leave out:\n" + log[-3000:])
    out |= bad
    print(f"left out {len(bad)} more, {len(out)} in all", flush=True)
    with open(listed, "w") as f:
        f.write("".join(p + "\n" for p in sorted(out)))
print(f"{len(out)} files left out")
