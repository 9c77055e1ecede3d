#!/usr/bin/env python3
"""Resolve AndroidX/Google deps Gradle-style (highest version wins), decide aar vs jar per
artifact by probing the central repository (URL in env CENTRAL_URL), and rewrite the LOCKED block in pom.xml with explicit,
non-transitive (<exclusions>*:*) dependencies.  Needed because Gradle-published POMs often
omit <type>aar</type> (material), use KMP root modules (lifecycle-runtime -> lifecycle-runtime-android)
and exact-version ranges ([1.7.0]) that Maven's nearest-wins cannot reconcile.
Usage: python3 lock-deps.py   (edit ROOTS below)"""
import os, re, sys, urllib.request, urllib.error, xml.etree.ElementTree as ET

_LINES = [l.split() for l in open(os.path.join(os.path.dirname(__file__) or '.', 'deps.txt'))
          if l.strip() and not l.startswith('#')]
ROOTS = [l[0] for l in _LINES]
PINNED = {l[0].rsplit(':', 1)[0] for l in _LINES if 'pin' in l[1:]}
CENTRAL = os.environ['CENTRAL_URL'].rstrip('/')  # Maven's default central repository URL
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'target', 'pomcache')
SKIP = {'org.jetbrains.kotlin:kotlin-bom'}
os.makedirs(CACHE, exist_ok=True)

def url(g, a, v, ext):
    return f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def fetch(g, a, v):
    p = os.path.join(CACHE, f'{g}_{a}_{v}.pom')
    if not os.path.exists(p):
        try:
            data = urllib.request.urlopen(url(g, a, v, 'pom')).read()
        except urllib.error.HTTPError:
            data = b''
        open(p, 'wb').write(data)
    return open(p, 'rb').read()

_exists = {}
def exists(u):
    if u not in _exists:
        try:
            urllib.request.urlopen(urllib.request.Request(u, method='HEAD'))
            _exists[u] = True
        except urllib.error.HTTPError:
            _exists[u] = False
    return _exists[u]

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:  # alpha/beta/rc < release
            out.append((0, 0, p))
    out.append((1, 0, ''))
    return out

def strip_ns(xml):
    return re.sub(rb'\s(xmlns|\w+:\w+)(:\w+)?\s*=\s*"[^"]*"', b'', xml)

def parse(g, a, v):
    raw = fetch(g, a, v)
    if not raw:
        return None, []
    root = ET.fromstring(strip_ns(raw))
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    par = root.find('parent')
    if par is not None:
        props['project.parent.version'] = par.findtext('version')
    for pr in root.findall('properties/*'):
        props[pr.tag] = (pr.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    deps = []
    for d in root.findall('dependencies/dependency'):
        scope = d.findtext('scope') or 'compile'
        if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
            continue
        dg, da, dv = sub(d.findtext('groupId')), sub(d.findtext('artifactId')), sub(d.findtext('version'))
        m = re.match(r'^[\[(]([^,\])]*)', dv)
        if m:
            dv = m.group(1)
        if '${' in dv or not dv:
            print(f'WARN unresolved version {dg}:{da}:{dv} (from {g}:{a}:{v})', file=sys.stderr)
            continue
        deps.append((dg, da, dv))
    cons = []  # Gradle 'constraints' are published as <dependencyManagement> (e.g. lifecycle alignment)
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        if (d.findtext('scope') or '') == 'import':
            continue
        dv = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', sub(d.findtext('version')))
        if dv and '${' not in dv:
            cons.append((sub(d.findtext('groupId')), sub(d.findtext('artifactId')), dv))
    CONS[(g, a, v)] = cons
    return root.findtext('packaging') or 'jar', deps

best, deps_of, packaging, CONS = {}, {}, {}, {}
work = []
for r in ROOTS:
    g, a, v = r.split(':')
    best[f'{g}:{a}'] = v
    work.append((g, a, v))
def step():
    while work:
        g, a, v = work.pop()
        if best.get(f'{g}:{a}') != v or (g, a, v) in deps_of:
            continue
        pk, deps = parse(g, a, v)
        if pk is None:
            print(f'MISSING POM {g}:{a}:{v}', file=sys.stderr)
            deps_of[(g, a, v)] = []
            continue
        packaging[(g, a, v)] = pk
        deps_of[(g, a, v)] = deps
        for dg, da, dv in deps:
            ga = f'{dg}:{da}'
            if ga in SKIP or ga in PINNED:
                continue
            if ga not in best or vkey(dv) > vkey(best[ga]):
                best[ga] = dv
                work.append((dg, da, dv))

while True:
    step()
    changed = False
    for (g, a, v), cons in list(CONS.items()):
        if best.get(f'{g}:{a}') != v:
            continue
        for cg, ca, cv in cons:
            ga = f'{cg}:{ca}'
            if ga in best and ga not in PINNED and vkey(cv) > vkey(best[ga]):
                best[ga] = cv
                work.append((cg, ca, cv))
                changed = True
    if not changed:
        break

lines, missing = [], []
for ga in sorted(best):
    v = best[ga]
    g, a = ga.split(':')
    deps = deps_of.get((g, a, v), [])
    # KMP root module: real code lives in <a>-android / <a>-jvm -> no artifact of its own
    if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
        continue
    if packaging.get((g, a, v)) == 'pom':
        continue
    if exists(url(g, a, v, 'aar')):
        t = 'aar'
    elif exists(url(g, a, v, 'jar')):
        t = 'jar'
    else:
        missing.append(f'{ga}:{v}')
        continue
    lines.append((g, a, v, t))

for m in missing:
    print('MISSING ARTIFACT', m, file=sys.stderr)
out = ['    <!-- BEGIN LOCKED (generated by lock-deps.py from deps.txt) -->']
for g, a, v, t in lines:
    tt = '' if t == 'jar' else f'<type>{t}</type>'
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}'
               f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
out.append('    <!-- END LOCKED -->')
pom = open('pom.xml').read()
pom = re.sub(r'    <!-- BEGIN LOCKED.*?<!-- END LOCKED -->', lambda m: '\n'.join(out), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(lines)} locked deps ({sum(1 for l in lines if l[3]=="aar")} aar), {len(missing)} missing', file=sys.stderr)
for g, a, v, t in lines:
    print(f'{g}:{a}:{v}:{t}')
