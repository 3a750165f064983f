#!/usr/bin/env python3
"""Resource step: Debian's aapt (aapt 1, Android 10 framework) compiles src/main/res with every AAR's res.

Usage: aapt.py TARGET_DIR   (run by the build at generate-sources)

1. Each AAR's res (target/aar/NAME/res) is copied to target/res-work/aar/NAME with the few changes that
   aapt 1 needs: <macro> inlined, <id> written as <item type="id">, a fraction <dimen> as <item format=fraction>,
   <aapt:attr> inline resources moved to files of their own, @id/ written @+id/, repeated attrs of a
   declare-styleable dropped, framework attrs/resources newer than API 29 dropped (a styleable entry android:X
   becomes a local attr android_X, so its R index field stays; android:lStar becomes androidx's own lStar;
   a system palette colour that has no older copy becomes a grey of its tone), and strings with several
   unnumbered %s marked formatted="false". The copies are cached (target/res-work/stamp).
2. One aapt run over src/main/res and all the copies (app first, then the libraries) writes
   target/resources.ap_ (with the assets) and the symbol table; from it R.java is written into
   target/generated-sources/r for the app's packages (all fields) and for each AAR package with a
   non-empty R.txt (the fields of its R.txt), so that every id agrees with the compiled table.
   R classes that the first commit writes itself (with numeric ids) are kept, and their ids pinned with a
   generated public.xml for each of their resources that exists.
3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
"""
import hashlib, json, os, re, shutil, subprocess, sys, time
import xml.etree.ElementTree as ET

FW = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
A = '{%s}' % ANDROID
APP_PACKAGE = 'net.daum.android.daum'
# packages of the app's code whose R the code reads (import X.R, or R in its own package)
APP_R_PACKAGES = [
    'net.daum.android.daum.core.ui', 'net.daum.android.daum.features.zzim',
    'net.daum.android.daum.features.specialsearch', 'net.daum.android.daum.features.bookmark',
    'com.kakao.tv.sis', 'com.kakao.tv.player', 'com.kakao.tv.shortform', 'com.kakao.tv.tool', 'com.kakao.tv.demo',
    'com.naver.gfpsdk.mediation.nda', 'net.daum.mf.login', 'net.daum.mf.musicsearch', 'net.daum.mf.asr',
    'net.daum.android.tvpot.player', 'com.tnkfactory.ad', 'com.tnkfactory.ad.rwddaum',
    'com.tnkfactory.ad.rwdplus.kakao', 'com.kakao.adfit.ads', 'com.kakao.emoticon', 'com.kakao.friends',
    'com.kakao.sdk.user',
]
VERSION = '1'
LOCAL_TWINS = {'lStar'}  # framework attrs newer than API 29 that androidx also defines as its own attr  # bump when the transforms change

for p, ns in (('android', ANDROID), ('app', 'http://schemas.android.com/apk/res-auto'),
              ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS),
              ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, ns)

FW_REF = re.compile(r'^[@?](\*?)android:(?:(\w+)/)?([\w.]+)$')
MACRO_REF = re.compile(r'@macro/([\w.]+)')
FORMAT = re.compile(r'%(\d+\$)?[-#+ 0,(]*\d*(\.\d+)?[a-zA-Z%]')


def framework_public(work):
    """type/name of every public resource of the framework (what @android:... may name)."""
    cache = os.path.join(work, 'framework-public.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True, check=True).stdout
        names = set()
        for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/([^:]+): flags=0x(\w+)', out):
            if int(m.group(3), 16) & 0x40000000:
                names.add(m.group(1) + '/' + m.group(2))
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


class Transformer:
    def __init__(self, public, macros):
        self.public = public
        self.macros = macros
        self.local_attrs = set()   # android_X attrs that stand for framework attrs newer than API 29
        self.dropped = []          # what could not be kept

    def fw_known(self, value):
        m = FW_REF.match(value.strip()) if value else None
        if not m:
            return True
        kind = m.group(2) or 'attr'
        if value.strip().startswith('?'):
            kind = 'attr'
        return kind + '/' + m.group(3) in self.public

    def subst_macros(self, s):
        for _ in range(10):
            n = MACRO_REF.sub(lambda m: self.macros.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    # ---------- values ----------
    def values(self, root, versioned, defaults, path):
        changed = False
        for el in list(root):
            tag = el.tag
            name = el.get('name')
            if tag == 'macro':
                root.remove(el); changed = True; continue
            if tag == 'id':
                el.tag = 'item'; el.set('type', 'id'); changed = True
            if tag == 'dimen' and (el.text or '').strip().endswith('%'):   # a fraction where aapt 1 wants a dimension
                el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction'); changed = True
            if tag == 'declare-styleable':
                seen = set()
                for at in list(el):
                    if at.tag != 'attr':
                        continue
                    an = at.get('name')
                    if an in seen:
                        el.remove(at); changed = True; continue
                    seen.add(an)
                    if an.startswith('android:') and at.attrib.keys() - {'name'}:
                        for k in list(at.attrib):   # a framework attr is only named, never defined again
                            if k != 'name':
                                del at.attrib[k]
                        changed = True
                    if an.startswith('android:') and 'attr/' + an[8:] not in self.public:
                        local = 'android_' + an[8:]
                        at.set('name', local); self.local_attrs.add(local)
                        for k in list(at.attrib):
                            if k != 'name':
                                del at.attrib[k]
                        for c in list(at):
                            at.remove(c)
                        changed = True
                continue
            if tag == 'style':
                parent = el.get('parent')
                if parent and parent.startswith(('@android:', 'android:')) and \
                        'style/' + parent.split(':', 1)[1].replace('style/', '') not in self.public:
                    self.dropped.append('%s: style %s parent %s' % (path, name, parent))
                for it in list(el):
                    iname = it.get('name', '')
                    text = self.subst_macros(it.text or '')
                    if text != (it.text or ''):
                        it.text = text; changed = True
                    if (iname.startswith('android:') and 'attr/' + iname[8:] not in self.public) or not self.fw_known(text):
                        el.remove(it); changed = True
                continue
            # plain value resources (color, dimen, string, item, array ...)
            for node in el.iter():
                if node.text and '@macro/' in node.text:
                    node.text = self.subst_macros(node.text); changed = True
                if node.text and not self.fw_known(node.text):
                    key = (el.get('type') or tag) + '/' + (name or '')
                    if versioned and key in defaults:
                        root.remove(el)
                    else:
                        node.text = placeholder(node.text)
                        self.dropped.append('%s: %s = %s (placeholder)' % (path, key, node.text))
                    changed = True
                    break
            if tag in ('string', 'plurals', 'string-array') and el.get('formatted') is None:
                for node in ([el] if tag == 'string' else list(el)):
                    txt = ''.join(node.itertext())
                    specs = [m for m in FORMAT.finditer(txt) if not m.group(0).endswith('%')]
                    if len(specs) > 1 and any(not m.group(1) for m in specs):
                        el.set('formatted', 'false'); changed = True
                        break
        return changed

    # ---------- xml files (layout, drawable, color, anim, ...) ----------
    def xmlfile(self, root, folder, base, outdir, versioned):
        """Returns (changed, drop_whole_file)."""
        changed = False
        extra = []
        # <aapt:attr name="android:X"><child/></aapt:attr> -> a file of its own, referenced from the parent
        counter = [0]

        def walk(node):
            nonlocal changed
            for child in list(node):
                if child.tag == '{%s}attr' % AAPT_NS:
                    attr = child.get('name')
                    inner = list(child)[0]
                    kind = {'android:animation': 'animator', 'android:interpolator': 'interpolator'}.get(attr, 'drawable')
                    fname = '%s__%d' % (base, counter[0]); counter[0] += 1
                    walk(inner)
                    extra.append((kind, fname, inner))
                    pfx, _, local = attr.partition(':')
                    key = (A + local) if pfx == 'android' else ('{http://schemas.android.com/apk/res-auto}' + local)
                    node.set(key, '@%s/%s' % (kind, fname))
                    node.remove(child); changed = True
                else:
                    walk(child)
        walk(root)
        drop = False
        for node in [root] + [e for _, _, r in extra for e in r.iter()] + list(root.iter()):
            for k, v in list(node.attrib.items()):
                nv = self.subst_macros(v) if '@macro/' in v else v
                if nv.startswith('@id/'):   # aapt 1 wants ids that a file names before it defines them made with @+id
                    nv = '@+id/' + nv[4:]
                if nv != v:
                    node.set(k, nv); changed = True
                if k.startswith(A) and 'attr/' + k[len(A):] not in self.public:
                    del node.attrib[k]; changed = True
                    if k[len(A):] in LOCAL_TWINS:   # androidx reads its own twin attr where the framework lacks it
                        node.set('{http://schemas.android.com/apk/res-auto}' + k[len(A):], nv)
                elif not self.fw_known(nv):
                    if versioned:
                        drop = True
                    else:
                        node.set(k, placeholder(nv)); changed = True
                        self.dropped.append('%s/%s: %s (placeholder)' % (folder, base, nv))
        for kind, fname, inner in extra:
            d = os.path.join(outdir, kind + folder[len(folder.split('-')[0]):])
            os.makedirs(d, exist_ok=True)
            ET.ElementTree(inner).write(os.path.join(d, fname + '.xml'), encoding='utf-8', xml_declaration=True)
        return changed, drop


def placeholder(ref):
    """A plain stand-in for a framework value newer than API 29: the system palette as a grey of its tone."""
    m = re.search(r'system_\w+?_(\d+)$', ref)
    if m:
        g = 255 - min(int(m.group(1)), 1000) * 255 // 1000
        return '#ff%02x%02x%02x' % (g, g, g)
    if 'dark' in ref:
        return '#ff303030'
    return '#ffe0e0e0' if 'color' in ref else '@null'


def version_of(folder):
    for q in folder.split('-')[1:]:
        if re.fullmatch(r'v\d+', q):
            return int(q[1:])
    return 0


def transform_aar(tr, src, dst):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    folders = sorted(os.listdir(src))
    # resources defined where no version qualifier >= 30 applies: a newer copy that needs what aapt lacks may go
    defaults = set()
    for folder in folders:
        if version_of(folder) >= 30:
            continue
        typ = folder.split('-')[0]
        for f in os.listdir(os.path.join(src, folder)):
            if typ == 'values':
                try:
                    for el in ET.parse(os.path.join(src, folder, f)).getroot():
                        defaults.add((el.get('type') or el.tag) + '/' + (el.get('name') or ''))
                except ET.ParseError:
                    pass
            else:
                defaults.add(typ + '/' + f.split('.')[0])
    for folder in folders:
        sd, dd = os.path.join(src, folder), os.path.join(dst, folder)
        os.makedirs(dd, exist_ok=True)
        typ = folder.split('-')[0]
        versioned = version_of(folder) >= 30
        for f in os.listdir(sd):
            sp, dp = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith('.xml') or typ == 'raw':
                os.link(sp, dp); continue
            tree = ET.parse(sp)
            root = tree.getroot()
            if typ == 'values':
                changed = tr.values(root, versioned, defaults, os.path.relpath(sp))
                drop = False
            else:
                base = f[:-4]
                changed, drop = tr.xmlfile(root, folder, base, dst, versioned and (typ + '/' + base) in defaults)
            if drop:
                continue
            if changed:
                tree.write(dp, encoding='utf-8', xml_declaration=True)
            else:
                os.link(sp, dp)


def first_commit_r(java_root):
    """R classes that the first commit writes itself: {package: {(type, name): id}} (their ids are kept)."""
    found = {}
    for dp, dn, fn in os.walk(java_root):
        for f in fn:
            if f not in ('R.java', 'R.kt'):
                continue
            text = open(os.path.join(dp, f), errors='ignore').read()
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            if not m:
                continue
            fields, typ = {}, None
            for line in text.splitlines():
                c = re.search(r'\b(?:class|object)\s+(\w+)', line)
                if c and c.group(1) != 'R':
                    typ = c.group(1)
                v = re.search(r'\b(\w+)\s*(?::\s*Int)?\s*=\s*(0x[0-9a-fA-F]+|\d+)\b', line)
                if v and typ:
                    fields[(typ, v.group(1))] = int(v.group(2), 0)
            found[m.group(1)] = fields
    return found


def defined_names(res_dirs):
    """(type, name) of the resources that the given res dirs define (a quick look, for public.xml)."""
    names = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            typ = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                if typ != 'values':
                    names.add((typ, f.split('.')[0]))
                    continue
                text = open(os.path.join(res, folder, f), errors='ignore').read()
                for m in re.finditer(r'<(\w[\w-]*)\b([^>]*?)\bname="([^"]+)"([^>]*)>', text):
                    tag, name, attrs = m.group(1), m.group(3), m.group(2) + m.group(4)
                    t = re.search(r'\btype="(\w+)"', attrs)
                    kind = t.group(1) if t else {'string-array': 'array', 'integer-array': 'array',
                                                 'declare-styleable': 'styleable'}.get(tag, tag)
                    names.add((kind, name.replace('.', '_')))
    return names


def read_symbols(path):
    """aapt's R.txt -> {(type, name): (javatype, value)} in file order."""
    syms = {}
    with open(path) as f:
        for line in f:
            line = line.rstrip('\n')
            if not line:
                continue
            jt, typ, name, value = line.split(' ', 3)
            syms[(typ, name)] = (jt, value)
    return syms


def write_r(out, package, fields):
    """fields: [(type, name, javatype, value)]"""
    d = os.path.join(out, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    by = {}
    for typ, name, jt, value in fields:
        by.setdefault(typ, []).append((name, jt, value))
    lines = ['/* Written by tools/aapt.py from the resource table that aapt compiled. */',
             'package %s;' % package, '', 'public final class R {']
    for typ in sorted(by):
        lines.append('  public static final class %s {' % typ)
        for name, jt, value in by[typ]:
            if jt == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    text = '\n'.join(lines) + '\n'
    p = os.path.join(d, 'R.java')
    if not os.path.exists(p) or open(p).read() != text:
        with open(p, 'w') as f:
            f.write(text)


def tree_stamp(paths):
    h = hashlib.sha1()
    for base in paths:
        if not os.path.exists(base):
            h.update(b'-'); continue
        if os.path.isfile(base):
            st = os.stat(base)
            h.update(('%s %d %d\n' % (base, st.st_size, st.st_mtime_ns)).encode()); continue
        for dp, dn, fn in sorted(os.walk(base)):
            dn.sort()
            for f in sorted(fn):
                st = os.stat(os.path.join(dp, f))
                h.update(('%s %d %d\n' % (os.path.join(dp, f), st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def main():
    t0 = time.time()
    target = os.path.abspath(sys.argv[1])
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(root, 'src', 'main', 'res')
    app_assets = os.path.join(root, 'src', 'main', 'assets')
    work = os.path.join(target, 'res-work')
    os.makedirs(work, exist_ok=True)
    rout = os.path.join(target, 'generated-sources', 'r')
    aar_root = os.path.join(target, 'aar')
    aars = sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []

    def rtxt_lines(a):
        p = os.path.join(aar_root, a, 'R.txt')
        return sum(1 for _ in open(p)) if os.path.exists(p) else 0
    # precedence: the app, then libraries with larger symbol tables (they sit above the ones they use)
    aars.sort(key=lambda a: (-rtxt_lines(a), a))
    with_res = [a for a in aars if os.path.isdir(os.path.join(aar_root, a, 'res')) and os.listdir(os.path.join(aar_root, a, 'res'))]

    # 1. the AARs' res, made readable for aapt 1 (cached)
    me = open(os.path.abspath(__file__), 'rb').read()
    stamp = hashlib.sha1(me + VERSION.encode() + json.dumps(with_res).encode()).hexdigest()
    stamp_file = os.path.join(work, 'stamp')
    meta_file = os.path.join(work, 'meta.json')
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(meta_file)):
        public = framework_public(work)
        macros = {}
        for a in with_res:
            for dp, dn, fn in os.walk(os.path.join(aar_root, a, 'res')):
                if os.path.basename(dp).startswith('values'):
                    for f in fn:
                        if f.endswith('.xml'):
                            for el in ET.parse(os.path.join(dp, f)).getroot():
                                if el.tag == 'macro':
                                    macros.setdefault(el.get('name'), (el.text or '').strip())
        tr = Transformer(public, macros)
        for a in with_res:
            transform_aar(tr, os.path.join(aar_root, a, 'res'), os.path.join(work, 'aar', a))
        extra = os.path.join(work, 'extra', 'values')
        os.makedirs(extra, exist_ok=True)
        with open(os.path.join(extra, 'framework_attrs_after_api29.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- local stand-ins for framework attrs newer than API 29 '
                    '(aapt 1 cannot see them): the styleable index fields stay -->\n<resources>\n')
            for la in sorted(tr.local_attrs):
                f.write('  <attr name="%s" format="reference|string|color|dimension|float|integer|boolean|fraction"/>\n' % la)
            f.write('</resources>\n')
        json.dump({'dropped': tr.dropped}, open(meta_file, 'w'), indent=1)
        open(stamp_file, 'w').write(stamp)

    # 2. one aapt run (skipped when nothing changed)
    assets = os.path.join(work, 'assets')
    apk = os.path.join(target, 'resources.ap_')
    symdir = os.path.join(work, 'symbols')
    # ids that the first commit's own R classes write as numbers: pinned with public.xml where the resource exists
    own_r = first_commit_r(os.path.join(root, 'src', 'main', 'java'))
    pins = {}
    for fields in own_r.values():
        pins.update(fields)
    public_dir = os.path.join(work, 'public')
    public_xml = os.path.join(public_dir, 'values', 'public.xml')
    unpinned = []
    if pins:
        have = defined_names([app_res] + [os.path.join(work, 'aar', a) for a in with_res])
        text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/aapt.py: ids that the code\'s own R classes give -->\n<resources>\n'
        for (typ, name), rid in sorted(pins.items(), key=lambda kv: kv[1]):
            if (typ, name) in have:
                text += '  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, rid)
            else:
                unpinned.append('%s/%s 0x%08x' % (typ, name, rid))
        text += '</resources>\n'
        os.makedirs(os.path.dirname(public_xml), exist_ok=True)
        if not os.path.exists(public_xml) or open(public_xml).read() != text:
            with open(public_xml, 'w') as f:
                f.write(text)
    else:
        shutil.rmtree(public_dir, ignore_errors=True)
    inputs = tree_stamp([manifest, app_res, app_assets, public_dir]) + stamp
    in_file = os.path.join(work, 'aapt-inputs')
    if not (os.path.exists(in_file) and open(in_file).read() == inputs and os.path.exists(apk)
            and os.path.exists(os.path.join(symdir, 'R.txt'))):
        if not os.path.exists(manifest):
            sys.exit('aapt.py: no %s' % manifest)
        if os.path.exists(assets):
            shutil.rmtree(assets)
        os.makedirs(assets)
        for src in [app_assets] + [os.path.join(aar_root, a, 'assets') for a in aars]:
            if os.path.isdir(src):
                for dp, dn, fn in os.walk(src):
                    for f in fn:
                        d = os.path.join(assets, os.path.relpath(dp, src))
                        os.makedirs(d, exist_ok=True)
                        if not os.path.exists(os.path.join(d, f)):
                            os.link(os.path.join(dp, f), os.path.join(d, f))
        shutil.rmtree(symdir, ignore_errors=True)
        os.makedirs(os.path.join(symdir, 'java'))
        cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', manifest, '-I', FW,
               '-F', apk + '.tmp', '-A', assets, '-m', '-J', os.path.join(symdir, 'java'),
               '--output-text-symbols', symdir]
        if os.path.isdir(app_res):
            cmd += ['-S', app_res]
        for a in with_res:
            cmd += ['-S', os.path.join(work, 'aar', a)]
        cmd += ['-S', os.path.join(work, 'extra')]
        if pins:
            cmd += ['-S', public_dir]
        r = subprocess.run(cmd, capture_output=True, text=True)
        msgs = [l for l in (r.stdout + r.stderr).splitlines() if l.strip() and 'nothing matches overlay file' not in l]
        if r.returncode != 0:
            sys.stderr.write('\n'.join(msgs) + '\naapt.py: aapt failed\n')
            sys.exit(1)
        os.replace(apk + '.tmp', apk)
        open(in_file, 'w').write(inputs)

    # 3. R.java for the app's packages (every field) and each AAR package with a non-empty R.txt (its fields)
    syms = read_symbols(os.path.join(symdir, 'R.txt'))
    allf = [(t, n, jt, v) for (t, n), (jt, v) in syms.items()]
    # the first commit's own R classes that the build compiles stay as they are
    selected = os.path.join(target, 'selected-src')
    kept = {pkg for pkg in own_r if any(os.path.exists(os.path.join(selected, *pkg.split('.'), f)) for f in ('R.java', 'R.kt'))}
    written = set(kept)
    for pkg in kept:
        stale = os.path.join(rout, *pkg.split('.'), 'R.java')
        if os.path.exists(stale):
            os.remove(stale)
    for pkg in [APP_PACKAGE] + APP_R_PACKAGES:
        if pkg not in written:
            write_r(rout, pkg, allf)
            written.add(pkg)
    missing = []
    for a in aars:
        p = os.path.join(aar_root, a, 'R.txt')
        if not os.path.exists(p) or os.path.getsize(p) == 0:
            continue
        m = re.search(r'package="([^"]+)"', open(os.path.join(aar_root, a, 'AndroidManifest.xml')).read())
        pkg = m.group(1)
        if pkg in written:
            continue
        fields = []
        for line in open(p):
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            jt, typ, name, value = parts[0], parts[1], parts[2], parts[3].strip()
            have = syms.get((typ, name))
            if have:
                fields.append((typ, name, jt, have[1]))
            else:
                missing.append('%s R.%s.%s' % (pkg, typ, name))
                fields.append((typ, name, jt, '{ }' if jt == 'int[]' else '0'))
        write_r(rout, pkg, fields)
        written.add(pkg)
    # fields of a library's R.txt that no resource here has (R.txt entries of older versions of its
    # dependencies): the field stays, with the value 0
    with open(os.path.join(work, 'missing-fields.txt'), 'w') as f:
        f.write(''.join(line + '\n' for line in missing))

    # the BuildConfig classes that Gradle would make: a release build of the production flavour
    for pkg, extra in ((APP_PACKAGE, '    public static final String APPLICATION_ID = "%s";\n'
                                     '    public static final String FLAVOR_TYPE = "";\n' % APP_PACKAGE),
                       ('com.kakao.tv.player', '')):
        d = os.path.join(rout, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'BuildConfig.java'), 'w') as f:
            f.write('package %s;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = false;\n'
                    '    public static final String BUILD_TYPE = "production";\n%s}\n' % (pkg, extra))

    # 4. where Robolectric finds them
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    text = ('android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n'
            'android_resource_apk=%s\nandroid_custom_package=%s\n') % (
        manifest, app_res, assets, apk, APP_PACKAGE)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(text)
    with open(os.path.join(work, 'unpinned-ids.txt'), 'w') as f:
        f.write(''.join(line + '\n' for line in unpinned))
    wrong = ['%s/%s' % k for k, v in pins.items() if k in syms and int(syms[k][1], 16) != v]
    if wrong:
        print('aapt.py: warning: ids of the code\'s own R classes not kept (no resource of that name was pinned): ' + ', '.join(wrong))
    print('aapt.py: %d resources, R for %d packages (%d R.txt fields with no resource: %s; '
          '%d ids of own R classes with no resource yet: %s), %.1fs' % (
        len(syms), len(written) - len(kept), len(missing), os.path.relpath(os.path.join(work, 'missing-fields.txt')),
        len(unpinned), os.path.relpath(os.path.join(work, 'unpinned-ids.txt')), time.time() - t0))


if __name__ == '__main__':
    main()
