#!/usr/bin/env python3
"""Gives Dagger's processor the first commit's DaumApplication_HiltComponents.java less the names whose class is
not in the build yet: an entry point in an `implements` list, a module in a `modules = {...}` list, and the import of
a class of the project that the build does not hold. Names of libraries (dagger.hilt..., androidx.hilt...) stay.
A name is the project's when its package is one of src/main/java's; it stays when a file of the build declares it.

Use: tools/hilt_component.py OUT ROOT...   (OUT may be the component's own copy under the first ROOT; the component
is read from the first ROOT; every ROOT is searched for the classes)
Prints the names left out. Without the component under the first ROOT it does nothing."""
import os, re, sys

COMPONENT = 'net/daum/android/daum/DaumApplication_HiltComponents.java'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
DECL = re.compile(r'\b(?:class|interface|object|enum)\s+(\w+)')

def declared(files):
    """{(package, top-level name): text} of the given .java/.kt files"""
    out = {}
    for f in files:
        text = open(f, encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        names = {os.path.basename(f).split('.')[0]}
        if f.endswith('.kt'):
            names |= set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object|typealias)\s+(\w+)', text, re.M))
        for n in names: out[(pkg, n)] = text
    return out

def source_files(roots):
    return [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith(('.java', '.kt'))]

def filtered(text, decl):
    """the component's text less the names without a class, and the names left out"""
    imports = {m.group(1).rsplit('.', 1)[1]: m.group(1) for m in re.finditer(r'^import ([\w.]+);', text, re.M)}
    local = set(DECL.findall(text))
    dropped = []

    def present(fq):
        parts = fq.split('.')
        i = next((k for k, p in enumerate(parts) if p[:1].isupper()), len(parts) - 1)
        pkg, top, nested = '.'.join(parts[:i]), parts[i], parts[i + 1:]
        if not os.path.isdir(os.path.join(SRC, pkg.replace('.', '/'))):
            return True   # a library's class
        body = decl.get((pkg, top))
        return body is not None and all(re.search(r'\b(?:class|interface|object)\s+%s\b' % n, body) for n in nested)

    def keep(name):
        head = name.split('.')[0]
        if head in local: return True
        if head in imports: fq = imports[head] + name[len(head):]
        elif head[:1].islower(): fq = name
        else: fq = 'net.daum.android.daum.' + name
        if present(fq): return True
        dropped.append(name)
        return False

    def fix_implements(m):
        names = [n.strip() for n in m.group(2).split(',') if n.strip()]
        return m.group(1) + ',\n      '.join(n for n in names if keep(n)) + ' {'
    text = re.sub(r'(static class \w+ implements\s+)([^{]*?)\s*\{', fix_implements, text)

    def fix_modules(m):
        names = [re.sub(r'\s', '', n)[:-len('.class')] for n in m.group(2).split(',') if n.strip()]
        return m.group(1) + ', '.join(n + '.class' for n in names if keep(n)) + '})'
    text = re.sub(r'(modules = \{)([^}]*)\}\)', fix_modules, text)
    text = re.sub(r'^import ([\w.]+);\n', lambda m: m.group(0) if present(m.group(1)) else '', text, flags=re.M)
    return text, sorted(set(dropped))

def main():
    out, roots = sys.argv[1], sys.argv[2:]
    comp = os.path.join(roots[0], COMPONENT)
    if not os.path.exists(comp): return
    text, dropped = filtered(open(comp).read(), declared(f for f in source_files(roots) if not f.endswith(COMPONENT)))
    open(out, 'w').write(text)
    print('\n'.join(dropped))

if __name__ == '__main__':
    main()
