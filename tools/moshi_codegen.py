#!/usr/bin/env python3
"""Moshi's own code generator (moshi-kotlin-codegen's annotation processor, as kapt would run it) writes the JsonAdapter
classes that the first commit lacks for some @JsonClass(generateAdapter = true) models; kotlinc compiles them into
target/classes. The processor reads the models' Kotlin metadata only up to Kotlin 1.9's format, so the model files are
compiled once more at language version 1.9 into a work folder, for the processor alone.

Use: moshi_codegen.py VERSION MODEL.kt... -- CLASS...   (after the compile phase; a model file not in the build is skipped
with its classes)"""
import os, subprocess, sys, shutil
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import prune

def sh(cmd):
    r = subprocess.run(cmd, shell=True, capture_output=True, text=True)
    if r.returncode: sys.exit(r.stdout + r.stderr)
    return r

def main():
    version, rest = sys.argv[1], sys.argv[2:]
    sep = rest.index('--')
    models, classes = [m for m in rest[:sep] if os.path.exists(m)], rest[sep + 1:]
    if not models: return
    pkgs = {open(m).read().split('package ', 1)[1].split()[0] for m in models}
    classes = [c for c in classes if any(c.startswith(p + '.') for p in pkgs)]
    work = os.path.join(prune.ROOT, 'target/moshi'); shutil.rmtree(work, ignore_errors=True)
    k19, gen, out = (os.path.join(work, d) for d in ('k19', 'gen', 'out'))
    for d in (k19, gen, out): os.makedirs(d)
    pcp = os.path.join(work, 'processor-cp.txt')
    open(os.path.join(work, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        '<artifactId>mc</artifactId><version>1</version><dependencies><dependency><groupId>com.squareup.moshi</groupId>'
        f'<artifactId>moshi-kotlin-codegen</artifactId><version>{version}</version></dependency></dependencies></project>')
    sh(f'mvn -q -B -f {work}/pom.xml dependency:build-classpath -Dmdep.outputFile={pcp}')
    cp, kcp = prune.classpath(), prune.kotlinc_cp()
    plugins = ' '.join('-Xplugin=' + p for p in kcp.split(':') if 'parcelize-compiler' in p or 'serialization-compiler' in p)
    kotlinc = f'java -Xmx2g -cp {kcp} org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17'
    sh(f'{kotlinc} -language-version 1.9 -api-version 1.9 {plugins} -cp {cp} -d {k19} ' + ' '.join(models))
    sh(f'javac -proc:only -processorpath {open(pcp).read().strip()} '
       f'-processor com.squareup.moshi.kotlin.codegen.apt.JsonClassCodegenProcessor -cp {k19}:{cp} -s {gen} -d {out} '
       + ' '.join(classes))
    made = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.kt')]
    sh(f'{kotlinc} -cp {cp} -d {os.path.join(prune.ROOT, "target/classes")} ' + ' '.join(made))
    print(f'moshi_codegen.py: {len(made)} adapters')

if __name__ == '__main__':
    main()
