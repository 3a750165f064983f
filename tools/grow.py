#!/usr/bin/env python3
"""Finds the files out of the build that some files need: runs tools/check.py over LIST, adds the out-of-build files
that declare the names the errors leave unresolved (same package or imported by the erroring file), repeats until
nothing is added. Files in STOPLIST are kept out; the errors of the files that the file named by the environment
variable NOFOLLOW lists are not followed. Writes LIST back; the last log in LIST.log.

Use: tools/grow.py LIST [STOPLIST]   (LIST: paths under src/main/java, one a line; e.g. one start file)"""
import os, re, sys, subprocess, collections
ARGS = [os.path.abspath(a) for a in sys.argv[1:]]
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__))); import prune
ROOT, SRC = prune.ROOT, prune.SRC
inb = {l.strip() for l in open(ROOT + '/tools/sources.txt') if l.strip()}
excl = {l.strip() for l in open(ROOT + '/tools/excluded.txt') if l.strip() and not l.startswith('#')}
allf = [os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs
        if re.search(r'\.(java|kt)$', f) and not re.search(r'\.\d+\.(java|kt)$', f)]
byname = collections.defaultdict(set); pkgof = {}
for f in allf:
    if f in inb or f in excl: continue
    p, names = prune.decls(f); pkgof[f] = p
    for n in names: byname[n].add((p, f))
    if f.endswith('.kt'): byname[os.path.basename(f)[:-3] + 'Kt'].add((p, f))
lst = ARGS[0]
stop = {l.strip() for l in open(ARGS[1]) if l.strip()} if len(ARGS) > 1 else set()
files = [l.strip() for l in open(lst) if l.strip()]
def pkg_imports(path):
    t = open(os.path.join(SRC, path), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    imps = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', t, re.M)
    return (m.group(1) if m else ''), imps
for it in range(40):
    r = subprocess.run([ROOT + '/tools/check.py'] + files, capture_output=True, text=True, cwd=ROOT)
    log = r.stdout + r.stderr
    open(lst + '.log', 'w').write(log)
    want = collections.defaultdict(set)
    for m in re.finditer(r'^(?:e: (?:file://)?)?(?:\S*?src/main/java/)(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)\n(?=((?:.*\n){0,3}))', log, re.M):
        f, msg, more = m.group(1), m.group(3), m.group(4)
        for n in re.findall(r"unresolved reference '(\w+)'", msg): want[f].add(n)
        mm = re.search(r'symbol:\s+(?:class|variable|method|interface) ([\w$]+)', more)
        if 'cannot find symbol' in msg and mm: want[f].add(mm.group(1))
        for n in re.findall(r"cannot access '(\w+)'", msg): want[f].add('ANY:' + n)
        mm = re.search(r'package ([\w.]+) does not exist', msg)
        if mm: want[f].add('PKG:' + mm.group(1))
    added = []
    nofollow = {l.strip() for l in open(os.environ['NOFOLLOW']) if l.strip()} if os.environ.get('NOFOLLOW') else set()
    why = {}
    for f, names in want.items():
        if not os.path.exists(os.path.join(SRC, f)) or f in nofollow: continue
        n0 = len(added)
        p, imps = pkg_imports(f)
        for n in names:
            if n.startswith('ANY:'):
                for (q, g) in byname.get(n[4:], ()):
                    if g not in files and g not in stop: added.append(g)
                continue
            if n.startswith('PKG:'):
                pk = n[4:]
                for i in imps:
                    if i.startswith(pk + '.'):
                        nm = i[len(pk) + 1:].split('.')[0]
                        for (q, g) in byname.get(nm, ()):
                            if q == pk and g not in files and g not in stop: added.append(g)
                continue
            explicit = [i for i in imps if i.endswith('.' + n)]
            for (q, g) in byname.get(n, ()):
                if explicit:
                    if q + '.' + n in explicit and g not in files and g not in stop: added.append(g)
                    continue
                ok = q == p or (q + '.' + n) in imps or (q + '.*') in imps or any(i.startswith(q + '.' + n + '.') for i in imps) \
                     or any(i == q + '.' + n for i in imps)
                if ok and g not in files and g not in stop: added.append(g)
        for a in added[n0:]: why.setdefault(a, f)
    added = sorted(set(added))
    tail = log.strip().splitlines()[-1] if log.strip() else ''
    print(f'[{it}] {len(files)} files; {tail}; adding {len(added)}', flush=True)
    for a in added: print('   +', a, '  <-', why.get(a))
    if not added: break
    files += added
    open(lst, 'w').write(''.join(x + '\n' for x in files))
open(lst, 'w').write(''.join(x + '\n' for x in files))
