#!/usr/bin/env python3
"""Resolves the Android dependency graph from Gradle module metadata (falling back to POMs),
highest version wins, and prints one g:a:v:type line per artifact."""
import json, sys, os, re, urllib.request, concurrent.futures
from xml.etree import ElementTree as ET
BASE = 'https://repo.maven.apache.org/maven2/'
CACHE = os.path.expanduser('~/.cache/depres'); os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(f):
        d = open(f, 'rb').read(); return None if d == b'__404__' else d
    try: d = urllib.request.urlopen(BASE + path, timeout=60).read()
    except Exception as e:
        if '404' in str(e): open(f, 'wb').write(b'__404__'); return None
        raise
    open(f, 'wb').write(d); return d
def gpath(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
def vkey(v):
    parts = re.split(r'[.\-]', v); out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'(\D+)(\d*)', p); q = {'alpha':0,'beta':1,'rc':2}.get(m.group(1).lower() if m else p, 1)
            out.append((0 if q < 2 else 1, q, p))
    return out
def cmpv(a, b): return (vkey(a) > vkey(b)) - (vkey(a) < vkey(b))
def pick_variant(vs):
    def score(v):
        at = v.get('attributes', {}); s = 0
        if at.get('org.gradle.category', 'library') != 'library': return -99
        u = at.get('org.gradle.usage', '')
        if 'runtime' in u: s += 4
        elif 'api' in u: s += 2
        else: return -99
        pt = at.get('org.jetbrains.kotlin.platform.type')
        if pt == 'androidJvm': s += 8
        elif pt == 'jvm': s += 6
        elif pt is None: s += 5
        else: return -99
        if at.get('com.android.build.api.attributes.BuildTypeAttr', 'release') != 'release': return -99
        if at.get('org.gradle.libraryelements', 'jar') not in ('jar', 'aar'): s -= 1
        if 'environment' in ''.join(at) and at.get('org.gradle.jvm.environment') not in (None, 'android', 'standard-jvm'): return -99
        if at.get('org.gradle.jvm.environment') == 'android': s += 1
        return s
    best = max(vs, key=score); return best if score(best) > 0 else None
_served = {}
def served(g, a):
    if (g, a) not in _served:
        d = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml") or b''
        _served[(g, a)] = re.findall(r'<version>([^<]+)</version>', d.decode())
    return _served[(g, a)]
def avail(g, a, v):
    """the requested version where it is served, else the nearest served one above it"""
    vs = served(g, a)
    if not vs or v in vs: return v
    up = sorted((x for x in vs if cmpv(x, v) >= 0 and not re.search(r'alpha|beta|rc|dev', x, re.I)), key=vkey)
    if up: return up[0]
    up = sorted(vs, key=vkey); return up[-1]
def meta(g, a, v):
    """returns (type, deps[(g,a,v)], constraints[(g,a,v)], redirect)"""
    m = fetch(gpath(g, a, v) + '.module')
    if m:
        j = json.loads(m); var = pick_variant(j.get('variants', []))
        if var is None: return ('pom', [], [], None)
        if 'available-at' in var:
            r = var['available-at']; return (None, [], [], (r['group'], r['module'], r['version']))
        files = [f['name'] for f in var.get('files', [])]
        t = 'aar' if any(f.endswith('.aar') for f in files) else ('jar' if files else 'pom')
        deps = []
        for d in var.get('dependencies', []):
            vv = d.get('version', {}); ver = vv.get('strictly') or vv.get('requires') or vv.get('prefers')
            if not ver: continue
            if any(at.get('org.gradle.category') == 'platform' for at in [d.get('attributes', {})]): continue
            deps.append((d['group'], d['module'], ver.strip('[]')))
        cons = []
        for d in var.get('dependencyConstraints', []):
            vv = d.get('version', {}); ver = vv.get('strictly') or vv.get('requires')
            if ver: cons.append((d['group'], d['module'], ver.strip('[]')))
        return (t, deps, cons, None)
    p = fetch(gpath(g, a, v) + '.pom')
    if p is None:
        print(f'MISSING {g}:{a}:{v}', file=sys.stderr); return ('pom', [], [], None)
    x = ET.fromstring(p); ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    def txt(e, n):
        c = e.find('m:' + n, ns); return c.text.strip() if c is not None and c.text else None
    pk = txt(x, 'packaging') or 'jar'
    props = {}
    pe = x.find('m:properties', ns)
    if pe is not None:
        for c in pe: props[c.tag.split('}')[1]] = (c.text or '').strip()
    props['project.version'] = v
    par = x.find('m:parent', ns)
    pv = txt(par, 'version') if par is not None else None
    if pv: props.setdefault('project.parent.version', pv)
    dm = {}
    if par is not None:
        pp = fetch(gpath(txt(par, 'groupId'), txt(par, 'artifactId'), pv) + '.pom')
        if pp:
            px = ET.fromstring(pp)
            ppe = px.find('m:properties', ns)
            if ppe is not None:
                for c in ppe: props.setdefault(c.tag.split('}')[1], (c.text or '').strip())
            for d in px.findall('m:dependencyManagement/m:dependencies/m:dependency', ns):
                dm[(txt(d, 'groupId'), txt(d, 'artifactId'))] = txt(d, 'version')
    for d in x.findall('m:dependencyManagement/m:dependencies/m:dependency', ns):
        dm[(txt(d, 'groupId'), txt(d, 'artifactId'))] = txt(d, 'version')
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    deps = []
    for d in x.findall('m:dependencies/m:dependency', ns):
        sc = txt(d, 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
        ver = txt(d, 'version') or dm.get((dg, da))
        if not ver: continue
        ver = sub(ver).strip('[]').split(',')[0]
        deps.append((dg, da, ver))
    t = 'aar' if pk == 'aar' else ('pom' if pk == 'pom' else 'jar')
    if t == 'jar' and fetch(gpath(g, a, v) + '.jar') is None and fetch(gpath(g, a, v) + '.aar') is not None: t = 'aar'
    return (t, deps, [], None)
def resolve(roots, excluded):
    chosen = {}; cons = {}
    changed = True
    while changed:
        changed = False
        want = {}
        todo = list(roots); seen = set()
        while todo:
            g, a, v = todo.pop()
            if (g, a) in excluded: continue
            key = (g, a)
            if key in want and cmpv(want[key], v) >= 0 and (g, a, want[key]) in seen: continue
            v = avail(g, a, v)
            if key not in want or cmpv(v, want[key]) > 0: want[key] = v
            if key in cons and cmpv(cons[key], want[key]) > 0: want[key] = avail(g, a, cons[key])
            vv = want[key]
            if (g, a, vv) in seen: continue
            seen.add((g, a, vv))
            t, deps, cs, red = meta(g, a, vv)
            for c in cs:
                if (c[0], c[1]) not in cons or cmpv(c[2], cons[(c[0], c[1])]) > 0: cons[(c[0], c[1])] = c[2]; changed = True
            if red: todo.append(red); continue
            todo.extend(deps)
        if want == chosen: break
        chosen = want
        # re-run once constraints known; stop when stable
        changed = True
        if getattr(resolve, 'n', 0) > 6: break
        resolve.n = getattr(resolve, 'n', 0) + 1
    out = []
    for (g, a), v in sorted(chosen.items()):
        t, deps, cs, red = meta(g, a, v)
        if red or t == 'pom': continue
        out.append(f'{g}:{a}:{v}:{t}')
    return out
if __name__ == '__main__':
    roots = []; excl = set()
    for l in open(sys.argv[1]):
        l = l.split('#')[0].strip()
        if not l: continue
        if l.startswith('!'): g, a = l[1:].split(':')[:2]; excl.add((g, a)); continue
        g, a, v = l.split(':')[:3]; roots.append((g, a, v))
    print('\n'.join(resolve(roots, excl)))
