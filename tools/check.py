#!/usr/bin/env python3
"""Compiles some files of src/main/java (and any new ones) against what the build already holds,
and prints their errors: a quick check before a file goes into tools/sources.txt.

Use: tools/check.py FILE...   (paths under src/main/java, or absolute; directories take their files)
Against: target/base-classes (the classes of the files in tools/sources.txt; `tools/check.py --base`
makes it from a full `mvn -q compile`), target/classes (the libraries) and the jars.
Prints the errors and, last, 'OK n files' or 'FAILED: n files with errors' with their paths."""
import os, re, subprocess, sys, tempfile, shutil
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import prune
ROOT, SRC = prune.ROOT, prune.SRC

def main():
    if sys.argv[1:] == ['--base']:
        r = subprocess.run('mvn -q -B compile', shell=True, cwd=ROOT)
        if r.returncode: sys.exit('mvn compile failed')
        base = os.path.join(ROOT, 'target/base-classes'); shutil.rmtree(base, ignore_errors=True)
        shutil.copytree(os.path.join(ROOT, 'target/classes'), base, dirs_exist_ok=True)
        print('base classes in', base); return
    if sys.argv[1:] == ['--r']:
        # remakes the R classes from the resources as they stand now, into target/r-classes
        subprocess.run([sys.executable, os.path.join(ROOT, 'tools/aapt.py'), os.path.join(ROOT, 'target')], check=True)
        rcl = os.path.join(ROOT, 'target/r-classes'); tmp = rcl + '.tmp'
        shutil.rmtree(tmp, ignore_errors=True); os.makedirs(tmp)
        srcs = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, 'target/generated-sources/r')) for f in fs]
        with open(os.path.join(tmp, 'args'), 'w') as f: f.write('\n'.join(srcs))
        subprocess.run(f'javac -J-Xmx3g -nowarn --release 17 -d {tmp} -cp {prune.classpath()} @{tmp}/args', shell=True, check=True)
        os.remove(os.path.join(tmp, 'args')); shutil.rmtree(rcl, ignore_errors=True); os.rename(tmp, rcl)
        print('R classes in', rcl); return
    files = []
    for a in sys.argv[1:]:
        p = a if os.path.isabs(a) else (os.path.join(SRC, a) if os.path.exists(os.path.join(SRC, a)) else os.path.abspath(a))
        if os.path.isdir(p):
            files += [os.path.join(d, f) for d, _, fs in os.walk(p) for f in fs if f.endswith(('.java', '.kt'))]
        else:
            files.append(p)
    # at most two checks at once, so that the machine's memory holds them beside a full build
    import fcntl, time
    lock = None
    while lock is None:
        for i in range(3):
            fd = open(os.path.join(ROOT, f'target/check-{i}.lock'), 'w')
            try: fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB); lock = fd; break
            except OSError: fd.close()
        else: time.sleep(3)
    work = tempfile.mkdtemp(prefix='check-', dir=os.path.join(ROOT, 'target'))
    base = os.path.join(ROOT, 'target/base-classes')
    # the R classes of the resources as they stand now (`tools/aapt.py target` then javac into target/r-classes)
    rcl = os.path.join(ROOT, 'target/r-classes')
    cp = (rcl + ':' if os.path.isdir(rcl) else '') + (base + ':' if os.path.isdir(base) else '') + prune.classpath()
    kts = [f for f in files if f.endswith('.kt')]; javas = [f for f in files if f.endswith('.java')]
    kout = os.path.join(work, 'k'); os.makedirs(kout)
    log = ''
    kcp = prune.kotlinc_cp()
    plugins = [p for p in kcp.split(':') if re.search(r'(compose|serialization|parcelize)-compiler', p)]
    if kts:
        with open(os.path.join(work, 'kargs'), 'w') as f:
            f.write(f'-d\n{kout}\n-cp\n{cp}\n-jvm-target\n17\n-no-stdlib\n-no-reflect\n-nowarn\n-Xjvm-default=all\n-Xnullability-annotations=@android.annotation:warn\n' + (f'-Xfriend-paths={base}\n' if os.path.isdir(base) else ''))
            for p in plugins: f.write(f'-Xplugin={p}\n')
            for p in kts + javas: f.write(p + '\n')
        r = subprocess.run(f'java -Xmx3g -Xss16m -cp {kcp} org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @{work}/kargs',
                           shell=True, capture_output=True, text=True)
        log += r.stdout + r.stderr
        if r.returncode and not re.search(r'^(?:e: |\S+\.kt:\d+:\d+: error:)', log, re.M):
            shutil.rmtree(work, ignore_errors=True)
            sys.exit(log + f'\nFAILED: kotlinc ended with {r.returncode} and named no file')
    kt_errors = re.search(r'^(?:e: |\S+\.kt:\d+:\d+: error:)', log, re.M)
    if javas and not kt_errors:
        lombok = os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar')
        with open(os.path.join(work, 'jargs'), 'w') as f:
            f.write(f'-d\n{work}/j\n-cp\n{kout}:{cp}\n--release\n17\n-nowarn\n-Xmaxerrs\n100000\n-encoding\nUTF-8\n-processorpath\n{lombok}\n')
            for p in javas: f.write(p + '\n')
        r = subprocess.run(f'javac -J-Xmx3g @{work}/jargs', shell=True, capture_output=True, text=True)
        log += r.stdout + r.stderr
    shutil.rmtree(work, ignore_errors=True)
    print(log)
    bad = sorted(prune.err_files(log) | {os.path.relpath(m, ROOT) for m in re.findall(r'^(?:e: (?:file://)?)?(/\S+?\.(?:kt|java)):\d+', log, re.M)
                                          if not m.startswith(SRC)})
    print(f'FAILED: {len(bad)} files with errors' if bad else f'OK {len(files)} files')
    for b in bad: print('  ' + b)
    sys.exit(1 if bad else 0)

if __name__ == '__main__':
    main()
