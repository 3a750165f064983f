#!/usr/bin/env python3
"""Finds which first-commit files compile: compiles the candidates with kotlinc, then javac, drops
the files with errors (and the files that name a dropped class), and repeats until both pass; then
tries the files dropped only by name once more. Writes tools/sources.txt.

Use: tools/prune.py [candidates-file]   (default: every .java/.kt under src/main/java but A.N pieces)
It needs the class path of a first `mvn initialize` (target/classes holds the AARs' classes) and
of `mvn dependency:build-classpath`; both are made here when missing."""
import os, re, subprocess, sys, shutil, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
WORK = os.path.join(ROOT, 'target/prune')
os.chdir(ROOT)
sys.path.insert(0, os.path.join(ROOT, 'tools'))
COMPONENT = 'net/daum/android/daum/DaumApplication_HiltComponents.java'
texts_kt = []   # the Kotlin candidates of the pass (their classes declare what the component names)

def sh(cmd, **kw): return subprocess.run(cmd, shell=True, capture_output=True, text=True, **kw)

def classpath():
    cp = os.path.join(ROOT, 'target/prune-cp.txt')
    if not os.path.exists(cp):
        r = sh(f'mvn -q -B dependency:build-classpath -Dmdep.outputFile={cp} -Dmdep.includeScope=compile')
        if r.returncode: sys.exit(r.stdout + r.stderr)
    return os.path.join(ROOT, 'target/classes') + ':' + open(cp).read().strip()

def kotlinc_cp():
    cp = os.path.join(ROOT, 'target/kotlinc-cp.txt')
    if not os.path.exists(cp):
        os.makedirs(WORK, exist_ok=True)
        pom = os.path.join(WORK, 'kc-pom.xml')
        v = re.search(r'<kotlin.version>([^<]+)', open('pom.xml').read()).group(1)
        deps = ''.join(f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>'
                       for a in ('kotlin-compiler-embeddable', 'kotlin-compose-compiler-plugin-embeddable',
                                 'kotlin-serialization-compiler-plugin-embeddable', 'kotlin-parcelize-compiler'))
        open(pom, 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                             f'<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        r = sh(f'mvn -q -B -f {pom} dependency:build-classpath -Dmdep.outputFile={cp}')
        if r.returncode: sys.exit(r.stdout + r.stderr)
    return open(cp).read().strip()

DECL_KT = re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|const|inner|expect|actual|operator|infix|suspend|tailrec|external)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)', re.M)
def decls(path):
    """package and the top-level names that a file declares"""
    text = open(os.path.join(SRC, path), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    if path.endswith('.java'):
        return pkg, {os.path.basename(path).split('.')[0]}
    return pkg, set(DECL_KT.findall(text)) | {os.path.basename(path).split('.')[0]}

def users(removed, cands, texts):
    """candidates that name a class of a removed file: same package and named, or imported"""
    bypkg = collections.defaultdict(set)
    for f in removed:
        p, names = decls(f)
        bypkg[p] |= {n for n in names if len(n) > 1}
    fq = {p + '.' + n for p, ns in bypkg.items() for n in ns}
    star = {p for p in bypkg}
    out = set()
    for f in cands - {COMPONENT}:   # the component step leaves out the names without a class by itself
        t, pkg, words, imports = texts[f]
        if pkg in bypkg and words & bypkg[pkg]: out.add(f); continue
        if imports & fq or any(i.endswith('.*') and i[:-2] in star for i in imports): out.add(f)
    return out

def stubs():
    """the stand-ins under stubs/: always compiled"""
    d = os.path.join(ROOT, 'stubs/src/main/java')
    return sorted(os.path.join(a, f) for a, _, fs in os.walk(d) for f in fs if f.endswith(('.java', '.kt')))

def run_kotlinc(kts, javas, out):
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    args = os.path.join(WORK, 'kotlinc.args')
    kcp = kotlinc_cp()
    plugins = [p for p in kcp.split(':') if 'compose-compiler' in p or 'serialization-compiler' in p or 'parcelize-compiler' in p]
    with open(args, 'w') as f:
        f.write('-d\n%s\n-cp\n%s\n-jvm-target\n17\n-no-stdlib\n-no-reflect\n-nowarn\n-Xjvm-default=all\n-Xnullability-annotations=@android.annotation:warn\n-Xbackend-threads=0\n' % (out, classpath()))
        for p in plugins: f.write('-Xplugin=%s\n' % p)
        rdir = os.path.join(ROOT, 'target/generated-sources/r')
        if os.path.isdir(rdir): f.write(rdir + '\n')
        for p in kts + javas: f.write(os.path.join(SRC, p) + '\n')
        for p in stubs(): f.write(p + '\n')
    r = sh(f'java -Xmx10g -Xss16m -cp {kcp} org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @{args}')
    return r.returncode, r.stdout + r.stderr

def dagger_cp():
    cp = os.path.join(ROOT, 'target/dagger-cp.txt')
    if not os.path.exists(cp):
        os.makedirs(WORK, exist_ok=True)
        pom = os.path.join(WORK, 'dagger-pom.xml')
        v = re.search(r'<artifactId>dagger-compiler</artifactId><version>([^<]+)', open('pom.xml').read()).group(1)
        open(pom, 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                             '<groupId>x</groupId><artifactId>dc</artifactId><version>1</version><dependencies><dependency>'
                             f'<groupId>com.google.dagger</groupId><artifactId>dagger-compiler</artifactId><version>{v}</version>'
                             '</dependency></dependencies></project>')
        r = sh(f'mvn -q -B -f {pom} dependency:build-classpath -Dmdep.outputFile={cp}')
        if r.returncode: sys.exit(r.stdout + r.stderr)
    return open(cp).read().strip()

def run_dagger(javas, kout):
    """as the pom's dagger-component step: Dagger's processor over the component (less the names without a class)
    with the candidates on the source path; its output, and the names of the files that its errors name"""
    import hilt_component
    farm = os.path.join(WORK, 'dsrc'); gen = os.path.join(WORK, 'dgen')
    for d in (farm, gen): shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    for p in javas:
        os.makedirs(os.path.dirname(os.path.join(farm, p)), exist_ok=True)
        os.symlink(os.path.join(SRC, p), os.path.join(farm, p))
    comp = os.path.join(farm, hilt_component.COMPONENT); os.unlink(comp)
    text, _ = hilt_component.filtered(open(os.path.join(SRC, hilt_component.COMPONENT)).read(),
                                      hilt_component.declared([os.path.join(SRC, p) for p in javas + texts_kt if p != hilt_component.COMPONENT] + stubs()))
    open(comp, 'w').write(text)
    rdir = os.path.join(ROOT, 'target/generated-sources/r')
    r = sh(f'javac -J-Xmx8g --release 17 -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:only -s {gen} '
           f'-sourcepath {farm}:{rdir}:{os.path.join(ROOT, "stubs/src/main/java")} -cp {kout}:{classpath()} '
           f'-processorpath {dagger_cp()} -Adagger.fastInit=enabled {comp}')
    log = (r.stdout + r.stderr).replace(farm + '/', SRC + '/')
    made = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    return (made if r.returncode == 0 else []), log, comp

def run_javac(javas, kout):
    out = os.path.join(WORK, 'jout'); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    made, comp = [], None
    if COMPONENT in javas:
        made, log, comp = run_dagger(javas, kout)
        open(os.path.join(WORK, 'dagger.log'), 'w').write(log)
        bad = err_files(log)
        if not made:
            return 1, log if bad else log + '\n%s/%s:1: error: Dagger made no component\n' % (SRC, COMPONENT)
    args = os.path.join(WORK, 'javac.args')
    lombok = sh('ls ~/.m2/repository/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar').stdout.strip()
    with open(args, 'w') as f:
        f.write('-d\n%s\n-cp\n%s:%s\n--release\n17\n-nowarn\n-Xmaxerrs\n100000\n-encoding\nUTF-8\n-processorpath\n%s\n-J-Xmx8g\n' % (out, kout, classpath(), lombok))
        rdir = os.path.join(ROOT, 'target/generated-sources/r')
        for d, _, fs in os.walk(rdir):
            for x in fs:
                if x.endswith('.java'): f.write(os.path.join(d, x) + '\n')
        for p in javas: f.write((comp if p == COMPONENT else os.path.join(SRC, p)) + '\n')
        for p in made: f.write(p + '\n')
        for p in stubs():
            if p.endswith('.java'): f.write(p + '\n')
    r = sh(f'javac -J-Xmx8g @{args}')
    return r.returncode, (r.stdout + r.stderr).replace(os.path.join(WORK, 'dsrc') + '/', SRC + '/')

def err_files(log):
    """the files under src/main/java that an error names"""
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+?\.(?:kt|java)):\d+(?::\d+)?:? (?:error:)?|File being compiled: (?:file://)?(\S+?\.(?:kt|java))', log, re.M):
        line = log[m.start():log.find('\n', m.start())]
        if not (line.startswith('e: ') or ': error:' in line or 'File being compiled' in line): continue
        p = os.path.abspath(os.path.join(ROOT, m.group(1) or m.group(2)))
        if p.startswith(SRC + '/'): bad.add(p[len(SRC) + 1:])
    return bad

def main():
    os.makedirs(WORK, exist_ok=True)
    if len(sys.argv) > 1:
        cands = [l.strip() for l in open(sys.argv[1]) if l.strip()]
    else:
        cands = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs
                       if re.search(r'\.(java|kt)$', f) and not re.search(r'\.\d+\.(java|kt)$', f))
    excluded = {l.strip() for l in open(os.path.join(ROOT, 'tools/excluded.txt')) if l.strip() and not l.startswith('#')}
    cands = set(cands) - excluded
    texts = {}
    for f in cands:
        t = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        texts[f] = (t, m.group(1) if m else '', set(re.findall(r'\b\w+\b', t)),
                    set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', t, re.M)))
    direct, byname = set(), set()
    addback = False
    for it in range(60):
        kts = sorted(f for f in cands if f.endswith('.kt')); javas = sorted(f for f in cands if f.endswith('.java'))
        texts_kt[:] = kts
        print(f'[{it}] candidates: {len(kts)} kt, {len(javas)} java', flush=True)
        kout = os.path.join(WORK, 'kout')
        if it == 0 and os.environ.get('PRUNE_SEED_LOG'):   # a kotlinc log of the same candidates
            rc, log = 1, open(os.environ['PRUNE_SEED_LOG']).read()
        else:
            rc, log = run_kotlinc(kts, javas, kout)
        open(os.path.join(WORK, f'kotlinc-{it}.log'), 'w').write(log)
        bad = err_files(log) & cands
        if rc != 0 and not bad:
            sys.exit('kotlinc failed with no file named:\n' + log[-5000:])
        if not bad:
            rc, log = run_javac(javas, kout)
            open(os.path.join(WORK, f'javac-{it}.log'), 'w').write(log)
            bad = err_files(log) & cands
            if rc != 0 and not bad:
                sys.exit('javac failed with no file named:\n' + log[-5000:])
        if not bad:
            if addback or not byname:
                break
            # the files dropped only for naming a dropped class: try them once more
            addback = True
            cands |= byname; print(f'  trying {len(byname)} name-dropped files again', flush=True)
            byname = set()
            continue
        direct |= bad
        cands -= bad
        prop = users(bad, cands, texts) if not addback else set()
        cands -= prop; byname |= prop
        print(f'  dropped {len(bad)} with errors, {len(prop)} naming them', flush=True)
    open(os.path.join(ROOT, 'tools/sources.txt'), 'w').write(''.join(f + '\n' for f in sorted(cands)))
    print(f'in the build: {len(cands)}')

if __name__ == '__main__':
    main()
